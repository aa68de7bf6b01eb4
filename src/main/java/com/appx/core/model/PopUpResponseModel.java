package com.appx.core.model;

/** Gson answer of ApiService.getPopupSlider. */
public class PopUpResponseModel {
}
