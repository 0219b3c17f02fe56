/*
 * View contract for a media control list: it is initialized with a Context, shows an index, items,
 * results and messages, and supports selection and label lookup.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.util.List;

public interface MediaControlView {
  void init(Context context);
  
  void clearView();
  
  void showIndex(int index);
  
  void showItems(int index, List<String> items);
  
  void showResults(String title, List<String> items, List<Integer> misc);
  
  void showMessages(List<CharSequence> messages);
  
  void selectItem(int index);
  
  String getLabel(int index);
}
