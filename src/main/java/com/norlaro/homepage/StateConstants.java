/*
 * Variable ids 0 and 1, matching the names that DataBinderMapperImpl's BR lookup returns.
 */
package com.norlaro.homepage;

public class StateConstants {

	public static final int ALL_ID = 0;
	public static final int VIEW_MODEL_ID = 1;
}
