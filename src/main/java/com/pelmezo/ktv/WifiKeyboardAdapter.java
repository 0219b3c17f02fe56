/*
 * Builds the English, number and symbol keyboard pages as nested LinearLayouts from
 * KeyboardLayouts2.keyboardModes, then switches the bound parent view between them. bindView
 * records the orientation and builds every page. buildPage lays out rows and keys, keeps a map
 * from each KeyAction to its view and remembers the page's search key. switchType later swaps the
 * chosen page into the parent and makes its search key the current item. The bound view must be a
 * ViewGroup.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.keyboard.WifiKeyBoard.WifiBoradInputType;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import java.util.HashMap;
import java.util.List;

public class WifiKeyboardAdapter extends BaseItemView implements TaskCallback {
    public TextViewHolder englishSearchKey;
    public TextViewHolder numberSearchKey;
    public TextViewHolder symbolSearchKey;

    public LinearLayout englishLayout;
    public LinearLayout numberLayout;
    public LinearLayout symbolLayout;
    /**
     * Read by buildPage to pick landscape or portrait sizes, so it is set before building.
     */
    public boolean landscape;


    public WifiKeyboardAdapter(){
        super();
    }


    @Override
    public void bindView(View view, boolean landscape) {
        super.bindView(view, landscape);
        this.landscape = landscape;
        // Both branches build the same pages and differ only in log level.
        if (landscape)
            buildKeyboardLogged();
        else
            buildKeyboard();

    }


    @Override
    public TextViewHolder getItem() {
        return item;
    }

    /**
     * These maps start empty, so switchType called before a page of that type is built returns an
     * empty map.
     */
    public HashMap<KeyAction, View> englishViews = new HashMap<>();
    public HashMap<KeyAction, View> numberViews = new HashMap<>();
    public HashMap<KeyAction, View> symbolViews = new HashMap<>();

    /**
     * Replaces the three page layouts with empty ones before building. A built page overwrites its
     * own slot, and the others keep the empty layout.
     */
    public void buildKeyboard(){
        ViewGroup parent = (ViewGroup) view;
        Context context = parent.getContext();
        englishLayout = new LinearLayout(context);
        numberLayout = new LinearLayout(context);
        symbolLayout = new LinearLayout(context);
        Logger3.verbose("WifiBoardAdataper", " keyWifiKeyboardList  size " +KeyboardLayouts2.keyboardModes.size());
        for(int i = 0; i< KeyboardLayouts2.keyboardModes.size(); i++){
            Logger3.verbose("WifiBoardAdataper", " keyWifiKeyboardList item  size " + KeyboardLayouts2.keyboardModes.get(i).rows.size());
            buildPage(KeyboardLayouts2.keyboardModes.get(i));
        }

    }

    public void buildKeyboardLogged(){
        ViewGroup parent = (ViewGroup) view;
        Context context = parent.getContext();
        englishLayout = new LinearLayout(context);
        numberLayout = new LinearLayout(context);
        symbolLayout = new LinearLayout(context);
        Logger3.debug("WifiBoardAdataper", " keyWifiKeyboardList  size " +KeyboardLayouts2.keyboardModes.size());

        for(int i = 0; i< KeyboardLayouts2.keyboardModes.size(); i++){
            Logger3.debug("WifiBoardAdataper", " keyWifiKeyboardList item  size " +KeyboardLayouts2.keyboardModes.get(i).rows.size());
            buildPage(KeyboardLayouts2.keyboardModes.get(i));
        }
    }

    /**
     * Pages with an empty type are skipped entirely.
     */
    public final void buildPage( KeyboardDef keyboardPage) {
        Logger3.verbose("WifiBoardAdataper", "  keyboard name " +  keyboardPage.type);
        if (StringUtils2.isNotEmpty( keyboardPage.type )) {
            ViewGroup parent = (ViewGroup) view;
            Context context = parent.getContext();

            LinearLayout keyboardLayout = new LinearLayout(context);
            keyboardLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            keyboardLayout.setOrientation(LinearLayout.VERTICAL);

            HashMap<KeyAction, View> views = new HashMap<>();
            List<BoundedItems> rows = keyboardPage.rows;
            // defaultHeightMargin serves as the gap both between rows and between keys in a row.
            int defaultHeightMargin = DensityUtils.dp2px(context, 6);
            int endMargin = DensityUtils.dp2px(context, 7);
            int keyboardWidth;
            int rowHeight;
            if (landscape) {//横屏
                keyboardWidth = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_658);
                rowHeight = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
            } else {
                keyboardWidth = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_454);
                rowHeight = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
            }
            int lineStrokeWidth = parent.getResources().getDimensionPixelOffset(R.dimen.res_dp_1);
            TextViewHolder searchKey = null;

            for( int rowPos=0; rowPos<rows.size(); rowPos++ ) {
                BoundedItems itemGroup = rows.get(rowPos);
                List<KeyAction> rowKeys = itemGroup.segments;
                int keyInThisRowSize = rowKeys.size();
                Logger3.verbose("WifiBoardAdataper", " rowKeys  size " +keyInThisRowSize);

                int keyWidth = keyboardWidth;
                int keyHeight = rowHeight;
                // Even share for keys with no explicit width: the keyboard width minus one gap per
                // pair of keys, minus a stroke width on every row but the first, split evenly.
                // With width 460, gap 6 and 5 keys on row 0, that is (460 - 24) / 5 = 87.2,
                // truncated to 87 where it is used.
                float keyWidthRatioNorm = (keyboardWidth - 1.0f * defaultHeightMargin * (keyInThisRowSize - 1) - (rowPos == 0 ? 0 : lineStrokeWidth)) / keyInThisRowSize;
                float keyHighRatioNorm = keyHeight;
                // Row height scales the base height by offsetX; in landscape offsetY replaces it.
                // A base of 234 with a factor of 0.2 gives 46.8, rounded to 47.
                keyHeight = Math.round(keyHighRatioNorm * itemGroup.offsetX);
                if (landscape) {
                    keyHeight = Math.round(keyHighRatioNorm * itemGroup.offsetY);
                }
                LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(keyboardWidth, keyHeight);
                // Only rows before the last get the bottom gap.
                if(rowPos < rows.size() - 1){
                    rowParam.bottomMargin = defaultHeightMargin;
                }else {
                    rowParam.bottomMargin = 0;
                }
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setLayoutParams(rowParam);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                for( int keyPos = 0; keyPos < keyInThisRowSize; keyPos++ ) {
                    KeyAction skey = rowKeys.get(keyPos);
                    String nameKey = skey.keyValue;
                    float frate = skey.x;
                    // A positive x is a fraction of the keyboard width, e.g. 0.3 of 460 rounds to
                    // 138; otherwise the even share is used.
                    if (frate > 0) {
                        keyWidth = Math.round(frate * keyboardWidth);
                    } else {
                        keyWidth = (int) keyWidthRatioNorm;
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, keyHeight);
                    // The last key gets endMargin instead of the gap.
                    if (keyPos != keyInThisRowSize - 1) {
                        params.rightMargin = defaultHeightMargin;
                    } else {
                        params.rightMargin = endMargin;
                    }

                    View vKey;
                    // Keys with no label become icon views: keyCode -1 shows the uppercase icon
                    // and -5 the delete icon, while any other code shows only the background.
                    if (TextUtils.isEmpty(nameKey)) {
                        ImageView ivKey = new ImageView(context);
                        ivKey.setLayoutParams(params);
                        ivKey.setBackgroundResource(R.drawable.keyboard_key_bg);
                        ivKey.setPadding(0,0,0,0);
                        ivKey.setScaleType(ImageView.ScaleType.CENTER);
                        int key = skey.keyCode;
                        if (key == -1) {
                            ivKey.setImageResource(R.drawable.keyboard_uppercase);
                        }else if (key == -5) {
                            ivKey.setImageResource(R.drawable.mini_keyboard_delete);
                        }
                        vKey = ivKey;
                        // Every key view is tagged with its KeyAction and stored in the page map
                        // under it, so a key can be found from its view and a view from its key.
                        vKey.setTag(skey);
                        rowLayout.addView(vKey);
                        views.put( skey, vKey );
                    } else {
                        TextView tvKey = null;
                        // keyCode -10 with a label is the search key: a TextView with selector
                        // colours and background, wrapped in a holder that becomes the page's
                        // search key. If a page has several, the last one wins.
                        if (skey.keyCode == -10) {//searkey
                            tvKey = new TextView(context);
                            tvKey.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                            TextViewHolder holder = new TextViewHolder(skey);
                            holder.setTextView(tvKey);
                            searchKey = holder;
                            tvKey.setEnabled(true);
                            tvKey.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                            tvKey.setLayoutParams(params);
                            tvKey.setText(nameKey);
                            tvKey.setPadding(0,0,0,0);
                            tvKey.setGravity(Gravity.CENTER);
                            vKey = tvKey;
                            vKey.setTag(skey);
                            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                            rowLayout.addView(vKey);
                            views.put(skey, vKey);
                        } else {
                            // Other labelled keys use CenterTextView, raised on the Z axis.
                            CenterTextView tv = new CenterTextView(context);
                            tv.setZ(100);
                            tv.setTextColor(ContextCompat.getColor(context, R.color.color_CCFFFFFF));

                            tv.setBackgroundResource(R.drawable.keyboard_key_bg);
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                            tv.setLayoutParams(params);
                            tv.setCenterText(nameKey);
                            vKey = tv;
                            vKey.setTag(skey);
                            rowLayout.addView(vKey);
                            views.put(skey, vKey);

                        }
                    }


                }

                keyboardLayout.addView( rowLayout);

            }

            // The finished layout, map and search key go to the slot matching the page type; a
            // page of any other type is built and then dropped.
            if( keyboardPage.type == WifiBoradInputType.ENGLIST.getType() ) {
                englishViews = views;
                englishLayout = keyboardLayout;
                englishSearchKey = searchKey;
            } else if( keyboardPage.type == WifiBoradInputType.NUMBER.getType () ) {
                numberViews = views;
                numberLayout = keyboardLayout;
                numberSearchKey = searchKey;
            } else if( keyboardPage.type == WifiBoradInputType.SYMBOL.getType() ) {
                symbolViews = views;
                symbolLayout = keyboardLayout;
                symbolSearchKey = searchKey;
            }

        }
    }

    /**
     * Shows the chosen page: sets its search-key holder as the item, removes every child of the
     * parent, adds the page layout and returns that page's map. Any other type leaves the parent
     * unchanged and returns a new empty map.
     */
    public HashMap<KeyAction, View> switchType(WifiBoradInputType type){
        ViewGroup parent = (ViewGroup) view ;
        Logger3.verbose("WifiBoardAdataper", " boradInputType =>> " +  type.getType());
        HashMap<KeyAction, View>  views = new HashMap<KeyAction, View> ();
        if( type == WifiBoradInputType.ENGLIST) {
            views = englishViews;
            setItem(englishSearchKey);
            parent. removeAllViews();
            parent.addView(englishLayout);
        } else if( type == WifiBoradInputType.NUMBER ) {
            views = numberViews;
            setItem(numberSearchKey);
            parent. removeAllViews();
            parent.addView(numberLayout);
        } else if( type == WifiBoradInputType.SYMBOL ) {
            views = symbolViews;
            setItem(symbolSearchKey);
            parent. removeAllViews();
            parent.addView(symbolLayout);
        }
        return views;
    }

}
