package com.appx.core.model;

/** Gson answer of ApiService.viewInstantDoubtAnswer: a matched question's video answer. */
public class InstantDoubtsAnswerResponse {
    private InstantDoubtsResponse.Answer data;

    public InstantDoubtsResponse.Answer getData() {
        return data;
    }
}
