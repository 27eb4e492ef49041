/*
 * Turns a layout resource id plus an inflated view into the matching binding object in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP shrinks the resource id to a small local constant, and the switch in
 * getDataBinder compares the root view's tag string to choose the binding class. getLayoutId runs
 * the other way, from a tag to a resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a BR id into its variable name through InnerBrLookup. INTERNAL_LAYOUT_ID_LOOKUP is filled
 * when this class is initialized, the two nested tables only on their first use, and
 * collectDependencies adds the base adapters' mapper.
 */
package com.daltalio.learnalphabet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.databinding.ExtradataItemLineBindingImpl;
import com.daltalio.learnalphabet.databinding.FilterFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.FilterItemBindingImpl;
import com.daltalio.learnalphabet.databinding.FragmentPagerQuizBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemDrawBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFilterListPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorNoenglishBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentColorNoenglishBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleBindingLandImpl;
import com.daltalio.learnalphabet.databinding.ItemFragmentDoubleNoclassNoenglishnameBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListColorBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListColorNoenglishBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemListFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizCloseFillBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizCloseFillCharBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizDoubleBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemQuizRegularBindingImpl;
import com.daltalio.learnalphabet.databinding.ItemSetPagerFragmentBindingImpl;
import com.daltalio.learnalphabet.databinding.QuizDoubleSingleBindingImpl;
import com.daltalio.learnalphabet.databinding.QuizRegularSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of the library part to its binding class. The tag on the layout's root tells
 * which configuration was inflated, so layout-land variants get their LandImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore means the layout is not one of these, and each constant must stay positive and
   * distinct for the switch to work.
   */
  private static final int LAYOUT_EXTRADATAITEMLINE = 1;

  private static final int LAYOUT_FILTERFRAGMENT = 2;

  private static final int LAYOUT_FILTERITEM = 3;

  private static final int LAYOUT_FRAGMENTPAGERQUIZ = 4;

  private static final int LAYOUT_ITEMDRAW = 5;

  private static final int LAYOUT_ITEMFILTERLISTPAGERFRAGMENT = 6;

  private static final int LAYOUT_ITEMFRAGMENTCOLORNOENGLISH = 7;

  private static final int LAYOUT_ITEMFRAGMENTDOUBLE = 8;

  private static final int LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME = 9;

  private static final int LAYOUT_ITEMLISTCOLOR = 10;

  private static final int LAYOUT_ITEMLISTCOLORNOENGLISH = 11;

  private static final int LAYOUT_ITEMLISTDOUBLE = 12;

  private static final int LAYOUT_ITEMLISTFRAGMENT = 13;

  private static final int LAYOUT_ITEMPAGERFRAGMENT = 14;

  private static final int LAYOUT_ITEMQUIZCLOSEFILL = 15;

  private static final int LAYOUT_ITEMQUIZCLOSEFILLCHAR = 16;

  private static final int LAYOUT_ITEMQUIZDOUBLE = 17;

  private static final int LAYOUT_ITEMQUIZREGULAR = 18;

  private static final int LAYOUT_ITEMSETPAGERFRAGMENT = 19;

  private static final int LAYOUT_QUIZDOUBLESINGLE = 20;

  private static final int LAYOUT_QUIZREGULARSINGLE = 21;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 21
   * matches the 21 puts below, one per layout, since a landscape variant shares the resource id of
   * its portrait layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put must pair with a case in getDataBinder: a put without a case falls through to the
    // null return, and a case without a put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.extradata_item_line, LAYOUT_EXTRADATAITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.fragment_pager_quiz, LAYOUT_FRAGMENTPAGERQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_draw, LAYOUT_ITEMDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_filter_list_pager_fragment, LAYOUT_ITEMFILTERLISTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_fragment_color_noenglish, LAYOUT_ITEMFRAGMENTCOLORNOENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_fragment_double, LAYOUT_ITEMFRAGMENTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_fragment_double_noclass_noenglishname, LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_list_color, LAYOUT_ITEMLISTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_list_color_noenglish, LAYOUT_ITEMLISTCOLORNOENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_list_double, LAYOUT_ITEMLISTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_list_fragment, LAYOUT_ITEMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_pager_fragment, LAYOUT_ITEMPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_quiz_close_fill, LAYOUT_ITEMQUIZCLOSEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_quiz_close_fill_char, LAYOUT_ITEMQUIZCLOSEFILLCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_quiz_double, LAYOUT_ITEMQUIZDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_quiz_regular, LAYOUT_ITEMQUIZREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.item_set_pager_fragment, LAYOUT_ITEMSETPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.quiz_double_single, LAYOUT_QUIZDOUBLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltalio.learnalphabet.R.layout.quiz_regular_single, LAYOUT_QUIZREGULARSINGLE);
  }

  /**
   * For a known layout, the root view's tag decides the class: a missing tag throws
   * RuntimeException and a tag naming another file throws IllegalArgumentException. For example,
   * layout id R.layout.filter_item with tag "layout/filter_item_0" maps to local id 3 and yields a
   * FilterItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout of another module gives 0 here, and null is returned for the next mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals on a literal, so a tag of any other type, or a
      // String that differs in any character, matches no branch and reaches the throw of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch for
      // a known id; with 21 cases for the 21 constants, the final null is reached only for unknown
      // ids.
      switch(localizedLayoutId) {
        case  LAYOUT_EXTRADATAITEMLINE: {
          // The folder prefix must match too: this layout has no landscape branch, so a
          // "layout-land/" tag for it is rejected.
          if ("layout/extradata_item_line_0".equals(tag)) {
            return new ExtradataItemLineBindingImpl(component, view);
          }
          // Reached when the layout id says extradata_item_line but the view carries another tag,
          // for instance a view inflated from a different layout but passed with this id; the
          // message names the expected layout and the tag received.
          throw new IllegalArgumentException("The tag for extradata_item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERQUIZ: {
          if ("layout/fragment_pager_quiz_0".equals(tag)) {
            return new FragmentPagerQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAW: {
          if ("layout/item_draw_0".equals(tag)) {
            return new ItemDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLISTPAGERFRAGMENT: {
          if ("layout/item_filter_list_pager_fragment_0".equals(tag)) {
            return new ItemFilterListPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list_pager_fragment is invalid. Received: " + tag);
        }
        // Two configurations share this resource id, so only the tag tells them apart:
        // "layout/item_fragment_color_noenglish_0" yields the default binding and
        // "layout-land/item_fragment_color_noenglish_0" yields
        // ItemFragmentColorNoenglishBindingLandImpl.
        case  LAYOUT_ITEMFRAGMENTCOLORNOENGLISH: {
          if ("layout/item_fragment_color_noenglish_0".equals(tag)) {
            return new ItemFragmentColorNoenglishBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_color_noenglish_0".equals(tag)) {
            return new ItemFragmentColorNoenglishBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_color_noenglish is invalid. Received: " + tag);
        }
        // Traced example: tag "layout-land/item_fragment_double_0" with id
        // R.layout.item_fragment_double maps to local id 8, fails the first equals, matches the
        // second and gets an ItemFragmentDoubleBindingLandImpl.
        case  LAYOUT_ITEMFRAGMENTDOUBLE: {
          if ("layout/item_fragment_double_0".equals(tag)) {
            return new ItemFragmentDoubleBindingImpl(component, view);
          }
          if ("layout-land/item_fragment_double_0".equals(tag)) {
            return new ItemFragmentDoubleBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTDOUBLENOCLASSNOENGLISHNAME: {
          if ("layout/item_fragment_double_noclass_noenglishname_0".equals(tag)) {
            return new ItemFragmentDoubleNoclassNoenglishnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_double_noclass_noenglishname is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOLOR: {
          if ("layout/item_list_color_0".equals(tag)) {
            return new ItemListColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOLORNOENGLISH: {
          if ("layout/item_list_color_noenglish_0".equals(tag)) {
            return new ItemListColorNoenglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_color_noenglish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDOUBLE: {
          if ("layout/item_list_double_0".equals(tag)) {
            return new ItemListDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFRAGMENT: {
          if ("layout/item_list_fragment_0".equals(tag)) {
            return new ItemListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERFRAGMENT: {
          if ("layout/item_pager_fragment_0".equals(tag)) {
            return new ItemPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZCLOSEFILL: {
          if ("layout/item_quiz_close_fill_0".equals(tag)) {
            return new ItemQuizCloseFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_close_fill is invalid. Received: " + tag);
        }
        // item_quiz_close_fill and item_quiz_close_fill_char have separate resource ids and
        // constants 15 and 16; the whole tag string is compared, so neither tag matches the
        // other's case.
        case  LAYOUT_ITEMQUIZCLOSEFILLCHAR: {
          if ("layout/item_quiz_close_fill_char_0".equals(tag)) {
            return new ItemQuizCloseFillCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_close_fill_char is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZDOUBLE: {
          if ("layout/item_quiz_double_0".equals(tag)) {
            return new ItemQuizDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZREGULAR: {
          if ("layout/item_quiz_regular_0".equals(tag)) {
            return new ItemQuizRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETPAGERFRAGMENT: {
          if ("layout/item_set_pager_fragment_0".equals(tag)) {
            return new ItemSetPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZDOUBLESINGLE: {
          if ("layout/quiz_double_single_0".equals(tag)) {
            return new QuizDoubleSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_double_single is invalid. Received: " + tag);
        }
        // Last case; a new layout needs its own constant, a put in the static block and a case
        // like this one, plus a tag entry in InnerLayoutIdLookup so getLayoutId can find it.
        case  LAYOUT_QUIZREGULARSINGLE: {
          if ("layout/quiz_regular_single_0".equals(tag)) {
            return new QuizRegularSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_regular_single is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Binds a layout whose content is spread over several sibling views. A null or empty array
   * returns null before any lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so none is bound from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout id still demands a tag on the first view and throws RuntimeException without
    // one; with a tag present, the empty switch lets every id fall to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: a tag gives the resource id of its layout, or 0 for a
   * null or unknown tag. Both folder variants map to one id, so "layout/item_fragment_double_0"
   * and "layout-land/item_fragment_double_0" return the same R.layout.item_fragment_double.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, and the ternary turns that into 0
    // instead of unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example BR.item, 9, gives "item"; an id outside 0 to 15 gives null from SparseArray.get
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding a single dependency, the base adapters' mapper; the
   * initial capacity of 1 fits that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 15, each the value of the BR constant whose name is stored, and the
     * capacity of 16 covers them all. As a nested class, it is filled on the first
     * convertBrIdToString call, not when the mapper loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "callback1");
      sKeys.put(3, "char1");
      sKeys.put(4, "color");
      sKeys.put(5, "color1");
      sKeys.put(6, "extradata");
      sKeys.put(7, "filter");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "item");
      sKeys.put(10, "item1");
      sKeys.put(11, "item2");
      sKeys.put(12, "item3");
      sKeys.put(13, "item4");
      sKeys.put(14, "itemSet");
      sKeys.put(15, "itemincluded");
    }
  }

  /**
   * Holds 23 keys for 21 layouts, since two layouts also have a layout-land tag; each tag must
   * equal, character for character, the one tested in getDataBinder. As a nested class, it is
   * filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/extradata_item_line_0", com.daltalio.learnalphabet.R.layout.extradata_item_line);
      sKeys.put("layout/filter_fragment_0", com.daltalio.learnalphabet.R.layout.filter_fragment);
      sKeys.put("layout/filter_item_0", com.daltalio.learnalphabet.R.layout.filter_item);
      sKeys.put("layout/fragment_pager_quiz_0", com.daltalio.learnalphabet.R.layout.fragment_pager_quiz);
      sKeys.put("layout/item_draw_0", com.daltalio.learnalphabet.R.layout.item_draw);
      sKeys.put("layout/item_filter_list_pager_fragment_0", com.daltalio.learnalphabet.R.layout.item_filter_list_pager_fragment);
      sKeys.put("layout/item_fragment_color_noenglish_0", com.daltalio.learnalphabet.R.layout.item_fragment_color_noenglish);
      sKeys.put("layout-land/item_fragment_color_noenglish_0", com.daltalio.learnalphabet.R.layout.item_fragment_color_noenglish);
      sKeys.put("layout/item_fragment_double_0", com.daltalio.learnalphabet.R.layout.item_fragment_double);
      sKeys.put("layout-land/item_fragment_double_0", com.daltalio.learnalphabet.R.layout.item_fragment_double);
      sKeys.put("layout/item_fragment_double_noclass_noenglishname_0", com.daltalio.learnalphabet.R.layout.item_fragment_double_noclass_noenglishname);
      sKeys.put("layout/item_list_color_0", com.daltalio.learnalphabet.R.layout.item_list_color);
      sKeys.put("layout/item_list_color_noenglish_0", com.daltalio.learnalphabet.R.layout.item_list_color_noenglish);
      sKeys.put("layout/item_list_double_0", com.daltalio.learnalphabet.R.layout.item_list_double);
      sKeys.put("layout/item_list_fragment_0", com.daltalio.learnalphabet.R.layout.item_list_fragment);
      sKeys.put("layout/item_pager_fragment_0", com.daltalio.learnalphabet.R.layout.item_pager_fragment);
      sKeys.put("layout/item_quiz_close_fill_0", com.daltalio.learnalphabet.R.layout.item_quiz_close_fill);
      sKeys.put("layout/item_quiz_close_fill_char_0", com.daltalio.learnalphabet.R.layout.item_quiz_close_fill_char);
      sKeys.put("layout/item_quiz_double_0", com.daltalio.learnalphabet.R.layout.item_quiz_double);
      sKeys.put("layout/item_quiz_regular_0", com.daltalio.learnalphabet.R.layout.item_quiz_regular);
      sKeys.put("layout/item_set_pager_fragment_0", com.daltalio.learnalphabet.R.layout.item_set_pager_fragment);
      sKeys.put("layout/quiz_double_single_0", com.daltalio.learnalphabet.R.layout.quiz_double_single);
      sKeys.put("layout/quiz_regular_single_0", com.daltalio.learnalphabet.R.layout.quiz_regular_single);
    }
  }
}
