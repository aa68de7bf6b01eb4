package com.appx.core.model;

/** Gson answer of ApiService.fetchTelegramLink, getTelegramLink. */
public class TelegramResponse {
}
