package com.appx.core.model;

/** Gson answer of ApiService.getDynamicTiles. */
public class DynamicTilesModel {
}
