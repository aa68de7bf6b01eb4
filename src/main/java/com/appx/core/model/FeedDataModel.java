package com.appx.core.model;

/** A feed post. */
public class FeedDataModel {
}
