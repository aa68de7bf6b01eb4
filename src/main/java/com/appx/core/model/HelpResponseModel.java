package com.appx.core.model;

/** Gson answer of ApiService.postHelp. */
public class HelpResponseModel extends CustomResponse {
}
