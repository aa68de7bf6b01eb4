package com.appx.core.model;

/** Gson answer of ApiService.getUserHelp. */
public class UserHelpResponseModel extends CustomResponse {
}
