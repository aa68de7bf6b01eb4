package com.appx.core.model;

/** Gson answer of ApiService.createStudyPassOrder, createOrderWithExtended, createOrder. */
public class RazorPayOrderModel {
}
