package com.appx.core.model;

/** Gson answer of ApiService.fetchTestRank, getTestRankV2, getQuizRank. */
public class RankResponse {
}
