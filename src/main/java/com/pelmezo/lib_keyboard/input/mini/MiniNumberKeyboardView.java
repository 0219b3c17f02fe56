/*
 * Small number keyboard that, unless a refresh is asked for, builds its keys in code from the
 * pinyin layout rows instead of using the parent's build. Each row becomes a horizontal
 * LinearLayout added straight to this view. Keys are TextViews tagged with their KeyAction and
 * clicked through this view's listener. Widths and heights come from dimension resources scaled by
 * each row's and key's ratios.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelmezo.ktv.BoundedItems;
import com.pelmezo.ktv.KeyAction;
import com.pelmezo.ktv.KeyboardLayouts2;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import java.util.List;

/**
 * 小尺寸数字键盘视图
 * 继承自NumberKeyboardView，适配小尺寸的数字键盘展示
 * 重写键盘生成方法，按拼音键盘的布局数据逐行生成按键
 */
public class MiniNumberKeyboardView extends NumberKeyboardView {

    /**
     * 构造函数1 - 仅需Context参数
     * 调用双参数构造函数，使用默认AttributeSet（null）
     * @param context 上下文环境，用于加载资源和管理视图生命周期
     */
    public MiniNumberKeyboardView(@NonNull Context context) {
        // Chains to the two-argument constructor with null attributes, so every path ends in the
        // four-argument one.
        this(context, null);
    }

    /**
     * 构造函数2 - 需要Context和AttributeSet参数
     * 调用三参数构造函数，使用默认样式属性（0）
     * @param context 上下文环境
     * @param attrs   自定义属性集，用于从XML布局文件加载视图属性（可为null）
     */
    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数3 - 需要Context、AttributeSet和默认样式参数
     * 调用四参数构造函数，使用默认样式资源ID（0）
     * @param context      上下文环境
     * @param attrs        自定义属性集
     * @param defStyleAttr 主题中默认样式属性
     */
    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 核心构造函数 - 需要Context、AttributeSet、默认样式和默认样式资源参数
     * 调用父类（NumberKeyboardView）的对应构造函数完成父类初始化
     * @param context      上下文环境
     * @param attrs        自定义属性集
     * @param defStyleAttr 主题中默认样式属性
     * @param defStyleRes  样式资源ID
     */
    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 重写键盘布局生成方法
     * needRefresh为true时使用父类实现，否则按拼音键盘的布局数据生成按键
     * @param needRefresh 是否需要刷新键盘布局
     */
    @Override
    public void buildKeys(boolean needRefresh) {
       // A refresh request uses the parent's build unchanged; only the non-refresh path builds
       // rows from the pinyin layout.
       if(needRefresh){
           super.buildKeys(needRefresh);
           return;
       }
        // Rows are added directly to this view, after the earlier rows are removed.
        keyRowContainer = MiniNumberKeyboardView.this;
        keyRowContainer.removeAllViews();
        List<BoundedItems> layoutRows = KeyboardLayouts2.pinyinKeyboard.rows;
        // 按钮间距：从维度资源获取6dp间距值
        final int keyMargin = getResources().getDimensionPixelOffset(R.dimen.res_dp_6);
        // 键盘总宽度：339dp（从维度资源获取）
        final int totalWidth = getResources().getDimensionPixelOffset(R.dimen.res_dp_339);
        // 基准行高：234dp，乘以每行的高度比例
        final int baseRowHeight = getResources().getDimensionPixelOffset(R.dimen.res_dp_234);

        // 遍历所有按钮行
        for (int rowIdx = 0; rowIdx < layoutRows.size(); rowIdx++) {
            BoundedItems currentRow = layoutRows.get(rowIdx);
            // 当前行实际按钮数量
            int keysInRow = currentRow.segments.size();

            // 计算当前行按钮宽度：（总宽度 - 总间距）/ 按钮数量
            // 总间距 = 间距值 × (按钮数量-1)（最后一个按钮无右侧间距）
            float keyWidthFloat = (totalWidth - (keysInRow - 1) * keyMargin) * 1.0f / keysInRow;
            // 当前行高度：基准行高 × 行高比例
            int keyHeight = Math.round(baseRowHeight * currentRow.offsetX);

            // 创建行容器（水平方向排列按钮）
            LinearLayout rowContainer = new LinearLayout(getContext());
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(totalWidth, keyHeight);
            // 行与行之间添加底部间距（最后一行除外）
            if (rowIdx < layoutRows.size() - 1) {
                rowParams.bottomMargin = keyMargin;
            }
            rowContainer.setLayoutParams(rowParams);
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);

            // 遍历当前行的所有按钮，创建按钮并添加到行容器
            for (int keyIdx = 0; keyIdx < keysInRow; keyIdx++) {
                KeyAction keyInfo = currentRow.segments.get(keyIdx);
                String keyText = keyInfo.keyValue;
                // 按钮宽度计算：
                // - 若配置宽度＞0：按配置的比例乘以总宽度
                // - 若配置宽度=-1：占满容器
                // - 其他情况：使用默认计算的宽度
                int keyWidth ;
                // A positive x is a fraction of the total width. For example, 0.5 gives
                // round(169.5) = 170.
                if(keyInfo.x>0) {
                     keyWidth =  Math.round(keyInfo.x * totalWidth);
                }else if(keyInfo.x==-1){
                     // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the key fills the row.
                     keyWidth =  -1;
                }else {
                    // Zero or any other non-positive value except -1 uses the default width,
                    // truncated to whole pixels, so a row can end slightly short of totalWidth.
                    keyWidth = (int) keyWidthFloat;
                }


                // 创建按钮布局参数：宽度=计算值，高度=当前行高度
                // 除最后一个按钮外，右侧边距为按钮间距
                LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(
                        keyWidth,
                        keyHeight
                );

                // Only keys before the last get a right margin, matching the (keysInRow - 1) gaps
                // in the width formula.
                if (keyIdx < keysInRow - 1) {
                    keyParams.rightMargin = keyMargin;
                }

                // 创建按钮TextView
                TextView keyButton = new TextView(getContext());
                keyButton.setLayoutParams(keyParams);
                keyButton.setBackgroundResource(R.drawable.keyboard_key_bg);
                keyButton.setTextColor(ContextCompat.getColor(getContext(),R.color.color_CCFFFFFF));
                keyButton.setText(keyText);
                keyButton.setPadding(0,0,0,0);
                keyButton.setGravity(Gravity.CENTER);
                keyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                // The tag carries the KeyAction that the click handler reads to tell keys apart.
                keyButton.setTag(keyInfo); // 存储按钮信息，用于点击事件识别
                rowContainer.addView(keyButton);

                // 绑定当前类的点击事件
                keyButton.setOnClickListener(this);

                // 记录键码为-13的按键
                if (keyInfo.keyCode == -13) {
                    deleteKey = keyButton;
                }
            }

            // 将行容器添加到键盘主容器
            keyRowContainer.addView(rowContainer);
        }
    }
}
