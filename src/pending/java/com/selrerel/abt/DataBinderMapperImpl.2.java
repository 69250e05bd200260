/*
 * Matches one data-binding layout. Internal id 50 is tied to the
 * cochin_retailer_collection_list_item layout tag. createBindingForLayout builds a
 * DocumentItemBinding for a view carrying exactly that tag, throws for a view with any other tag,
 * and returns null for any other id.
 */
package com.selrerel.abt;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.DocumentItemBinding;

/**
 * Maps a view's internal layout id and its root tag to the ViewDataBinding subclass for that
 * layout. Each id is checked against exactly one expected tag string of the form "layout/<layout
 * name>_0", and that tag must match before any binding is constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run densely from 1 to 50 with no gaps or repeats, in alphabetical order of
   * layout name. A new layout needs a fresh value here and a matching case below, and changing a
   * value shifts which case every caller's id lands on. Two constants with the same value would
   * also stop the switch from compiling.
   */

  private static final int LAYOUT_COCHINRETAILERCOLLECTIONLISTITEM = 50;

  // Builds the binding for an internal layout id once the view's tag matches that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag is compared with a string literal as the receiver of equals, so a null tag never
    // throws a NullPointerException here; it fails the match and reaches the
    // IllegalArgumentException of its case instead.
    switch(internalId) {
      // Id 50 is the last in the dense 1 to 50 range. The case uses the named constant, so the
      // number is written in one place only.
      case  LAYOUT_COCHINRETAILERCOLLECTIONLISTITEM: {
        if ("layout/cochin_retailer_collection_list_item_0".equals(tag)) {
          // The binding class name differs from the layout name, so only this case ties the two
          // together. Renaming either one means editing this line and the tag above together.
          return new DocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cochin_retailer_collection_list_item is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside the cases above reaches this line, so null means "no layout with
    // this id", while a known id with a wrong tag always throws. Callers must tell these two
    // outcomes apart rather than treat both as null.
    return null;
  }

}
