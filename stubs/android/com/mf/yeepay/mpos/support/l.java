// Stand-in for the card-reader support SDK's device marker interface (no members are called).
package com.mf.yeepay.mpos.support;

public interface l {
}
