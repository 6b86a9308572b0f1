package com.mf.mpos.lefu;

/**
 * Parameter of an MposApi call that has no body yet (none of its members is read).
 */
public class ListItem {
}
