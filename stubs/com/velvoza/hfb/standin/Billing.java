// Stand-in for the payment service (not rebuilt): no payment is ever made, every order comes back unpaid.
package com.velvoza.hfb.standin;

import android.content.Context;

public class Billing {
    /**
     * Hands the amount (yuan) to the payment service; true when it was paid.
     */
    public static boolean pay(Context context, String money) {
        return false;
    }
}
