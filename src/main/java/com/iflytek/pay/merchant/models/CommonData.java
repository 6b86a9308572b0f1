package com.iflytek.pay.merchant.models;

/**
 * Reply holder that LoginActivity keeps a field of.
 */
public class CommonData {
}
