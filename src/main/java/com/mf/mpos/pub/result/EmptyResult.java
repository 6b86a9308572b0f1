/*
 * Result type adding no fields, so it carries only the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class EmptyResult extends CommResult {
}
