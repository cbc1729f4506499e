package com.syvalin.data;

/**
 * One entry of a redemption list.
 */
public class RedemptionListData {
}
