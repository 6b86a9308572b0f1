// Stand-in for the card-reader SDK's card type: how a card was read.
package com.morefun.e;

public enum b {
    MAGNETIC, ICC, RF
}
