// Stand-in for a card-reader support SDK type that a device returns (no members are called).
package com.mf.yeepay.mpos.support;

public interface j {
}
