// Stand-in for the card-reader SDK's card-read parameters of another SDK generation (the same parameters as TransParam).
package com.mf.mpos.pub.param;

public class d extends TransParam {
}
