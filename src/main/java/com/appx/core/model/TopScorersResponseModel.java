package com.appx.core.model;

/** Gson answer of ApiService.getTopQuizScorers, getTopTestScorers. */
public class TopScorersResponseModel {
}
