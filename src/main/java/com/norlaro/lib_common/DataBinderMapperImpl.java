/*
 * Data-binding mapper for a module that declares no binding layouts. The tag table is empty, so
 * both getDataBinder overloads always return null. BR id 0 maps to "_all", and any other id maps
 * to null. Binding lookups fall through to the base-adapters mapper returned by
 * collectDependencies.
 */
package com.norlaro.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BrIdMap  {
	
		/**
		 * Only id 0 is registered; convertBrIdToString returns null for every other id.
		 */
		static final SparseArray<String> brIdNames;
		
		static  {
				 SparseArray<String> kField = new SparseArray<String>(1);
						kField.put(0, "_all");
		brIdNames =  kField ;
		}
}
	
class LayoutIdMap  {
	
		/**
		 * Empty, so getLayoutId returns 0 for every tag.
		 */
		static final HashMap<String, Integer> layoutIds;
		
		static  {
				 HashMap<String,Integer> kField = new HashMap<String, Integer>(0);
		layoutIds =  kField ;
		}
}


public  class DataBinderMapperImpl extends DataBinderMapper {
	
		private static final int  LAYOUT_SIZE  = 0;
								
		/**
		 * Sized from LAYOUT_SIZE (0) and never filled, so get() yields the default 0 for any
		 * resId.
		 */
		private static final SparseIntArray  viewsNeedingTag =  new SparseIntArray(LAYOUT_SIZE);

		@Override
		public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
						// With the table empty the first test is always false, so no exception is
						// thrown and null is returned.
						if(viewsNeedingTag.get(resId) >  0  &&  view.getTag() ==  null)	{
						throw new RuntimeException("view must have a tag");
					}
								return null;
		}

		@Override
		public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int resId) {
				
						// The tag lookup is always 0 here, so the second test is true and null is
						// returned even for a null or empty array.
						if(views == null ||  views.length == 0  ||  viewsNeedingTag.get(resId) <= 0  ||  views[0].getTag() != null)	{
					return null;
					} else {
				    throw new RuntimeException("view must have a tag");
					}
								}

		@Override
		public String convertBrIdToString(int localId) {
				return BrIdMap.brIdNames.get(localId);
		}

		@Override
		public int getLayoutId(String tag) {
				// Null tags short-circuit to 0 before the map lookup.
				if (tag == null) {
						return 0;
				}
				Integer tmpVal  =  LayoutIdMap.layoutIds.get(tag);
						 return tmpVal != null ? tmpVal : 0;
		}

		@Override
		public List<DataBinderMapper> collectDependencies() {
				ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
								// Lets the data-binding framework also consult the base-adapters
								// mapper for bindings this module lacks.
								result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
					return result;
		}

}
