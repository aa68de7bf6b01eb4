package com.appx.core.model;

/** Gson answer of ApiService.updateInstantDoubtViews. */
public class InstantDoubtsUpdateViewResponseModel {
}
