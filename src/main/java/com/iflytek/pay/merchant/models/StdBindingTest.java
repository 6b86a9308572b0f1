/*
 * Holds a single dyTermNo string, with getClassType giving Gson the Base<StdBindingTest> Type that
 * keeps the generic argument when a wrapped response is parsed.
 */
package com.iflytek.pay.merchant.models;

import com.base.model.Base;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

    public class StdBindingTest {

        private String dyTermNo;

        public static Type getClassType() {
            return new TypeToken<Base<StdBindingTest>>() {
            }.getType();
        }

        public String getDyTermNo() {
            return dyTermNo;
        }

        public void setDyTermNo(String dyTermNo) {
            this.dyTermNo = dyTermNo;
        }

    }
