package com.appx.core.model;

/** How a purchase is paid: at once through Razorpay, or in instalments through BharatX. */
public enum PaymentType {
    RAZORPAY,
    BHARATX
}
