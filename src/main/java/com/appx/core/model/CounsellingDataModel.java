package com.appx.core.model;

/** A counselling entry. */
public class CounsellingDataModel {
}
