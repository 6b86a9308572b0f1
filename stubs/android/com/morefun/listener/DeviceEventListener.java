// Stand-in for the card-reader SDK's device event listener (named as a parameter type only).
package com.morefun.listener;

public interface DeviceEventListener {
}
