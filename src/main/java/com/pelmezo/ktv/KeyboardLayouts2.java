/*
 * Builds keyboard layouts as shared static KeyboardDef objects. Each layout is a list of
 * BoundedItems rows, and each row holds KeyAction keys with labels, key codes and float values.
 * The static block runs the init methods once and in a fixed order, and several of them only fill
 * objects that must already exist, so reordering it can leave a field null or throw. The letter,
 * number and symbol layouts also come from factory methods that build fresh objects on each call,
 * and keyboardModes holds one of each. The English, letter, number and symbol layouts read
 * ScreenUtil.isVgaRotated() when built and choose their bottom-row float values from it.
 */
package com.pelmezo.ktv;

import com.pelmezo.lib_keyboard.input.keyboard.WifiKeyBoard;

import java.util.ArrayList;
import java.util.List;

public class KeyboardLayouts2 {
    /**
     * These layouts are public, non-final statics that every caller shares. They are filled when
     * the class is first initialized, so any later change to one of them, or to its rows, is
     * visible everywhere.
     */
    public static KeyboardDef pinyinKeyboard;
    public static KeyboardDef pinyinSearchKeyboard;
    public static KeyboardDef shortSearchKeyboard;
    /**
     * This field initializer runs before the static block because Java runs field initializers and
     * static blocks in source order. initEnglishKeyboard only sets rows on this instance and
     * relies on it already existing.
     */
    public static KeyboardDef englishKeyboard = new KeyboardDef();
    public static KeyboardDef segmentKeyboard;
    public static KeyboardDef segmentSearchKeyboard;

    static {
        // The English rows are fixed by the rotation value read at class initialization; a later
        // change in rotation has no effect unless initEnglishKeyboard is called again.
        initEnglishKeyboard();
        /// 拼音键盘
        KeyboardDef pinyinKeyboard = new KeyboardDef();
        KeyboardLayouts2.pinyinKeyboard = pinyinKeyboard;
        initPinyinKeyboard();
        // initShortSearchKeyboard creates both shortSearchKeyboard and pinyinSearchKeyboard
        // itself, so it needs no instance prepared beforehand.
        initShortSearchKeyboard();
        // Both segment layouts must exist before initSegmentKeyboards, which only assigns their
        // rows.
        segmentKeyboard = new KeyboardDef();
        segmentSearchKeyboard = new KeyboardDef();
        initSegmentKeyboards();
        // keyboardModes is declared further down without an initializer, so this assignment
        // stands. It must come before initKeyboardModes, which appends to the list.
        keyboardModes = new ArrayList<>();
        initKeyboardModes();
    }

    /**
     * Builds four rows: 1-3, 4-6 and 7-9, then a last row with two keys. Each call replaces the
     * rows of the existing pinyinKeyboard, so that field must be non-null before this is called.
     */
    public static void initPinyinKeyboard() {
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.23f;
        row1.offsetY = 0.223f;
        List<KeyAction> segments1 = new ArrayList<>();
        segments1.add(new KeyAction("1"));
        segments1.add(new KeyAction("2"));
        segments1.add(new KeyAction("3"));
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.23f;
        row2.offsetY = 0.223f;
        List<KeyAction> segments2 = new ArrayList<>();
        segments2.add(new KeyAction("4"));
        segments2.add(new KeyAction("5"));
        segments2.add(new KeyAction("6"));
        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.23f;
        row3.offsetY = 0.223f;
        List<KeyAction> segments3 = new ArrayList<>();
        segments3.add(new KeyAction("7"));
        segments3.add(new KeyAction("8"));
        segments3.add(new KeyAction("9"));
        row3.segments = segments3;
        rows.add(row3);

        BoundedItems row4 = new BoundedItems();
        row4.offsetX = 0.23f;
        row4.offsetY = 0.223f;
        List<KeyAction> segments4 = new ArrayList<>();

        // The 拼音 key gets code -13, the same code the 123 keys carry in the letter layouts. The 0
        // key passes -1f as its float argument instead of using the one-argument form given to the
        // other digits.
        KeyAction keyAction = new KeyAction("拼音", 0.32153f);
        keyAction.setKeyCode(-13);
        segments4.add(keyAction);
        segments4.add(new KeyAction("0", -1f));
        row4.segments = segments4;
        rows.add(row4);
        pinyinKeyboard.rows = rows;
    }

    /**
     * Builds two single-group layouts whose keys are placed with explicit setX and setY calls; the
     * group's offsetX and offsetY are left unset. Each call creates new KeyboardDef objects and
     * replaces whatever the two fields held before.
     */
    public static void initShortSearchKeyboard() {
        shortSearchKeyboard = new KeyboardDef();
        List<BoundedItems> boundedItemsList = new ArrayList<>();
        BoundedItems boundedItems = new BoundedItems();
        List<KeyAction> keyActions = new ArrayList<>();
        // The delete key here has an empty label and code -5, the same code given to the
        // image-labelled delete keys in the other layouts.
        KeyAction deleteKey = new KeyAction("", 1.0f);
        deleteKey.setKeyCode(-5);
        deleteKey.setX(0.3162f);
        deleteKey.setY(0.223f);
        keyActions.add(deleteKey);
        KeyAction searchKey = new KeyAction("搜索", 1.0f);
        searchKey.setKeyCode(-10);
        searchKey.setX(0.6581f);
        searchKey.setY(0.741f);
        keyActions.add(searchKey);
        boundedItems.segments = keyActions;
        boundedItemsList.add(boundedItems);
        shortSearchKeyboard.rows = boundedItemsList;

        // The second layout adds a 拼音 key between delete and 搜索. All three keys get the same X and
        // Y values.
        pinyinSearchKeyboard = new KeyboardDef();
        boundedItemsList = new ArrayList<>();
        boundedItems = new BoundedItems();
        keyActions = new ArrayList<>();
        deleteKey = new KeyAction("", 1.0f);
        deleteKey.setKeyCode(-5);
        deleteKey.setX(0.3162f);
        deleteKey.setY(0.30357f);
        keyActions.add(deleteKey);

        // Reusing the searchKey variable does not touch the key already added, because the list
        // keeps a reference to the earlier object.
        searchKey = new KeyAction("拼音", 1.0f);
        searchKey.setKeyCode(-13);
        searchKey.setX(0.3162f);
        searchKey.setY(0.30357f);
        keyActions.add(searchKey);
        searchKey = new KeyAction("搜索", 1.0f);
        searchKey.setKeyCode(-10);
        searchKey.setX(0.3162f);
        searchKey.setY(0.30357f);
        keyActions.add(searchKey);
        boundedItems.segments = keyActions;
        boundedItemsList.add(boundedItems);
        pinyinSearchKeyboard.rows = boundedItemsList;
    }

    /// 26个英文字母
    public static void initEnglishKeyboard() {
        // Writes four rows of 10, 9, 9 and 3 keys into the existing englishKeyboard. The rows
        // match letterKeyboard except that the last key reads 搜索 instead of 确定, and no type is set
        // here.
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.23f;
        row1.offsetY = 0.223f;
        List<KeyAction> segments1 = new ArrayList<>();
        segments1.add(new KeyAction("q"));
        segments1.add(new KeyAction("w"));
        segments1.add(new KeyAction("e"));
        segments1.add(new KeyAction("r"));
        segments1.add(new KeyAction("t"));
        segments1.add(new KeyAction("y"));
        segments1.add(new KeyAction("u"));
        segments1.add(new KeyAction("i"));
        segments1.add(new KeyAction("o"));
        segments1.add(new KeyAction("p"));
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.23f;
        row2.offsetY = 0.223f;
        List<KeyAction> segments2 = new ArrayList<>();
        segments2.add(new KeyAction("a"));
        segments2.add(new KeyAction("s"));
        segments2.add(new KeyAction("d"));
        segments2.add(new KeyAction("f"));
        segments2.add(new KeyAction("g"));
        segments2.add(new KeyAction("h"));
        segments2.add(new KeyAction("j"));
        segments2.add(new KeyAction("k"));
        segments2.add(new KeyAction("l"));
        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.23f;
        row3.offsetY = 0.223f;
        List<KeyAction> segments3 = new ArrayList<>();
        // 大小写切换按钮
        KeyAction entryKeyAction = new KeyAction();
        entryKeyAction.setLabel("keyboard_uppercase.png");
        entryKeyAction.setKeyCode(-1);
        segments3.add(entryKeyAction);

        segments3.add(new KeyAction("z"));
        segments3.add(new KeyAction("x"));
        segments3.add(new KeyAction("c"));
        segments3.add(new KeyAction("v"));
        segments3.add(new KeyAction("b"));
        segments3.add(new KeyAction("n"));
        segments3.add(new KeyAction("m"));
        /// 删除按钮
        KeyAction deleteKeyAction = new KeyAction();
        deleteKeyAction.setLabel("keyboard_delete.png");
        deleteKeyAction.setKeyCode(-5);
        segments3.add(deleteKeyAction);
        row3.segments = segments3;
        rows.add(row3);

        BoundedItems row4 = new BoundedItems();
        row4.offsetX = 0.23f;
        row4.offsetY = 0.223f;
        List<KeyAction> segments4 = new ArrayList<>();
        // vga 旋转
        if (ScreenUtil.isVgaRotated()) {
            KeyAction keyAction = new KeyAction("123", 0.1003f);
            keyAction.setKeyCode(-13);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.55015f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("搜索", 0.32520f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        } else {
            KeyAction keyAction = new KeyAction("123", 0.2114f);
            keyAction.setKeyCode(-13);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.5484f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("搜索", 0.2114f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        }

        row4.segments = segments4;
        rows.add(row4);
        englishKeyboard.rows = rows;
    }

    /// 字母、数字、符号键盘
    public static List<KeyboardDef> keyboardModes;

    /**
     * This method appends without clearing the list, so a second call leaves six entries. Each
     * call builds new instances, and the rotation is read at the moment of the call.
     */
    public static void initKeyboardModes() {
        keyboardModes.add(KeyboardLayouts2.letterKeyboard());
        keyboardModes.add(KeyboardLayouts2.numberKeyboard());
        keyboardModes.add(KeyboardLayouts2.symbolKeyboard());
    }

    /**
     * Returns a new instance on each call, typed SYMBOL. Its rows hold 10 and 9 symbols, then the
     * 123 key plus seven symbols and delete, then the bottom row of three keys.
     */
    public static KeyboardDef symbolKeyboard() {
        KeyboardDef symbolKeyboard = new KeyboardDef();
        symbolKeyboard.type = WifiKeyBoard.WifiBoradInputType.SYMBOL.getType();
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.23f;
        row1.offsetY = 0.223f;
        List<KeyAction> segments1 = new ArrayList<>();
        segments1.add(new KeyAction("["));
        segments1.add(new KeyAction("]"));
        segments1.add(new KeyAction("{"));
        segments1.add(new KeyAction("}"));
        segments1.add(new KeyAction("#"));
        segments1.add(new KeyAction("%"));
        segments1.add(new KeyAction("^"));
        segments1.add(new KeyAction("*"));
        segments1.add(new KeyAction("+"));
        segments1.add(new KeyAction("="));
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.23f;
        row2.offsetY = 0.223f;
        List<KeyAction> segments2 = new ArrayList<>();
        segments2.add(new KeyAction("-"));
        segments2.add(new KeyAction("\\"));
        segments2.add(new KeyAction("|"));
        segments2.add(new KeyAction("~"));
        segments2.add(new KeyAction("<"));
        segments2.add(new KeyAction(">"));
        segments2.add(new KeyAction("—"));
        segments2.add(new KeyAction("、"));
        segments2.add(new KeyAction("￥"));

        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.23f;
        row3.offsetY = 0.223f;
        List<KeyAction> segments3 = new ArrayList<>();
        // 123按钮
        KeyAction symbolKeyAction = new KeyAction("123");
        symbolKeyAction.setKeyCode(-13);
        segments3.add(symbolKeyAction);
        segments3.add(new KeyAction("，"));
        segments3.add(new KeyAction("。"));
        segments3.add(new KeyAction("《"));
        segments3.add(new KeyAction("》"));
        segments3.add(new KeyAction("'"));
        segments3.add(new KeyAction("‘"));
        segments3.add(new KeyAction("’"));
        /// 删除按钮
        KeyAction deleteKeyAction = new KeyAction();
        deleteKeyAction.setLabel("keyboard_delete.png");
        deleteKeyAction.setKeyCode(-5);
        segments3.add(deleteKeyAction);
        row3.segments = segments3;
        rows.add(row3);

        BoundedItems row4 = new BoundedItems();
        row4.offsetX = 0.23f;
        row4.offsetY = 0.223f;
        List<KeyAction> segments4 = new ArrayList<>();

        // Uses the same float values as the letter layout with a 确定 label; 0.32520f here is the
        // same float as the 0.3252f used elsewhere.
        if (ScreenUtil.isVgaRotated()) {
            KeyAction keyAction = new KeyAction("ABC", 0.1003f);
            keyAction.setKeyCode(-17);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.55015f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.32520f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        } else {
            KeyAction keyAction = new KeyAction("ABC", 0.2114f);
            keyAction.setKeyCode(-17);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.5484f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.2114f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        }

        row4.segments = segments4;
        rows.add(row4);
        symbolKeyboard.rows = rows;
        return symbolKeyboard;
    }

    /**
     * Returns a new instance on each call, typed NUMBER. The first row runs 1 to 9 and ends with
     * 0.
     */
    public static KeyboardDef numberKeyboard() {
        KeyboardDef numberKeyboard = new KeyboardDef();
        numberKeyboard.type = WifiKeyBoard.WifiBoradInputType.NUMBER.getType();
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.23f;
        row1.offsetY = 0.223f;
        List<KeyAction> segments1 = new ArrayList<>();
        segments1.add(new KeyAction("1"));
        segments1.add(new KeyAction("2"));
        segments1.add(new KeyAction("3"));
        segments1.add(new KeyAction("4"));
        segments1.add(new KeyAction("5"));
        segments1.add(new KeyAction("6"));
        segments1.add(new KeyAction("7"));
        segments1.add(new KeyAction("8"));
        segments1.add(new KeyAction("9"));
        segments1.add(new KeyAction("0"));
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.23f;
        row2.offsetY = 0.223f;
        List<KeyAction> segments2 = new ArrayList<>();
        segments2.add(new KeyAction("_"));
        segments2.add(new KeyAction("/"));
        segments2.add(new KeyAction(":"));
        segments2.add(new KeyAction(";"));
        segments2.add(new KeyAction("("));
        segments2.add(new KeyAction(")"));
        segments2.add(new KeyAction("$"));
        segments2.add(new KeyAction("&"));
        segments2.add(new KeyAction("@"));

        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.23f;
        row3.offsetY = 0.223f;
        List<KeyAction> segments3 = new ArrayList<>();
        // #+-按钮
        KeyAction symbolKeyAction = new KeyAction("#+-");
        symbolKeyAction.setKeyCode(-15);
        segments3.add(symbolKeyAction);
        segments3.add(new KeyAction(","));
        segments3.add(new KeyAction("."));
        segments3.add(new KeyAction("?"));
        segments3.add(new KeyAction("!"));
        segments3.add(new KeyAction("\""));
        segments3.add(new KeyAction("“"));
        segments3.add(new KeyAction("”"));
        /// 删除按钮
        KeyAction deleteKeyAction = new KeyAction();
        deleteKeyAction.setLabel("keyboard_delete.png");
        deleteKeyAction.setKeyCode(-5);
        segments3.add(deleteKeyAction);
        row3.segments = segments3;
        rows.add(row3);

        BoundedItems row4 = new BoundedItems();
        row4.offsetX = 0.23f;
        row4.offsetY = 0.223f;
        List<KeyAction> segments4 = new ArrayList<>();
        if (ScreenUtil.isVgaRotated()) {
            KeyAction keyAction = new KeyAction("ABC", 0.1003f);
            keyAction.setKeyCode(-17);
            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.55015f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.3252f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        } else {
            KeyAction keyAction = new KeyAction("ABC", 0.2114f);
            keyAction.setKeyCode(-17);
            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.5484f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.2114f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        }

        row4.segments = segments4;
        rows.add(row4);
        numberKeyboard.rows = rows;
        return numberKeyboard;
    }

    /**
     * Returns a new instance on each call, typed ENGLIST. Its keys and floats match
     * initEnglishKeyboard, except that the last key reads 确定.
     */
    public static KeyboardDef letterKeyboard() {
        KeyboardDef letterKeyboard = new KeyboardDef();
        letterKeyboard.type = WifiKeyBoard.WifiBoradInputType.ENGLIST.getType();
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.23f;
        row1.offsetY = 0.223f;
        List<KeyAction> segments1 = new ArrayList<>();
        segments1.add(new KeyAction("q"));
        segments1.add(new KeyAction("w"));
        segments1.add(new KeyAction("e"));
        segments1.add(new KeyAction("r"));
        segments1.add(new KeyAction("t"));
        segments1.add(new KeyAction("y"));
        segments1.add(new KeyAction("u"));
        segments1.add(new KeyAction("i"));
        segments1.add(new KeyAction("o"));
        segments1.add(new KeyAction("p"));
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.23f;
        row2.offsetY = 0.223f;
        List<KeyAction> segments2 = new ArrayList<>();
        segments2.add(new KeyAction("a"));
        segments2.add(new KeyAction("s"));
        segments2.add(new KeyAction("d"));
        segments2.add(new KeyAction("f"));
        segments2.add(new KeyAction("g"));
        segments2.add(new KeyAction("h"));
        segments2.add(new KeyAction("j"));
        segments2.add(new KeyAction("k"));
        segments2.add(new KeyAction("l"));
        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.23f;
        row3.offsetY = 0.223f;
        List<KeyAction> segments3 = new ArrayList<>();
        // 大小写切换
        KeyAction entryKeyAction = new KeyAction();
        entryKeyAction.setLabel("keyboard_uppercase.png");
        entryKeyAction.setKeyCode(-1);
        segments3.add(entryKeyAction);

        segments3.add(new KeyAction("z"));
        segments3.add(new KeyAction("x"));
        segments3.add(new KeyAction("c"));
        segments3.add(new KeyAction("v"));
        segments3.add(new KeyAction("b"));
        segments3.add(new KeyAction("n"));
        segments3.add(new KeyAction("m"));
        /// 删除按钮
        KeyAction deleteKeyAction = new KeyAction();
        deleteKeyAction.setLabel("keyboard_delete.png");
        deleteKeyAction.setKeyCode(-5);
        segments3.add(deleteKeyAction);
        row3.segments = segments3;
        rows.add(row3);

        BoundedItems row4 = new BoundedItems();
        row4.offsetX = 0.23f;
        row4.offsetY = 0.223f;
        List<KeyAction> segments4 = new ArrayList<>();
        // vga 旋转
        if (ScreenUtil.isVgaRotated()) {
            KeyAction keyAction = new KeyAction("123", 0.1003f);
            keyAction.setKeyCode(-13);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.55015f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.3252f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);

        } else {
            KeyAction keyAction = new KeyAction("123", 0.2114f);
            keyAction.setKeyCode(-13);

            segments4.add(keyAction);
            KeyAction spaceKeyAction = new KeyAction("空格", 0.5484f);
            spaceKeyAction.setKeyCode(-9);
            segments4.add(spaceKeyAction);

            KeyAction enterKeyAction = new KeyAction("确定", 0.2114f);
            enterKeyAction.setKeyCode(-10);
            segments4.add(enterKeyAction);
        }

        row4.segments = segments4;
        rows.add(row4);
        letterKeyboard.rows = rows;
        return letterKeyboard;
    }

    /**
     * Fills both existing segment objects. The first gets three rows of three keys: 分词 with code
     * -11, then the letter groups coded 2 to 9 in order, so ABC is 2 and WXYZ is 9. The second
     * gets one group of delete, 123 and 搜索, placed by setX and setY using the first layout's row
     * offsets.
     */
    public static void initSegmentKeyboards() {
        List<BoundedItems> rows = new ArrayList<>();

        BoundedItems row1 = new BoundedItems();
        row1.offsetX = 0.31623f;
        row1.offsetY = 0.3035f;
        List<KeyAction> segments1 = new ArrayList<>();
        // tmpkey is reused for every key; each add stores the current object before the variable
        // is pointed at a new one.
        KeyAction tmpkey = new KeyAction("分词");
        tmpkey.setKeyCode(-11);
        segments1.add(tmpkey);
        tmpkey = new KeyAction("ABC");
        tmpkey.setKeyCode(2);
        segments1.add(tmpkey);
        tmpkey = new KeyAction("DEF");
        tmpkey.setKeyCode(3);
        segments1.add(tmpkey);
        row1.segments = segments1;
        rows.add(row1);

        BoundedItems row2 = new BoundedItems();
        row2.offsetX = 0.31623f;
        row2.offsetY = 0.3035f;
        List<KeyAction> segments2 = new ArrayList<>();
        tmpkey = new KeyAction("GHI");
        tmpkey.setKeyCode(4);
        segments2.add(tmpkey);
        tmpkey = new KeyAction("JKL");
        tmpkey.setKeyCode(5);
        segments2.add(tmpkey);
        tmpkey = new KeyAction("MNO");
        tmpkey.setKeyCode(6);
        segments2.add(tmpkey);
        row2.segments = segments2;
        rows.add(row2);

        BoundedItems row3 = new BoundedItems();
        row3.offsetX = 0.31623f;
        row3.offsetY = 0.3035f;
        List<KeyAction> segments3 = new ArrayList<>();
        tmpkey = new KeyAction("PQRS");
        tmpkey.setKeyCode(7);
        segments3.add(tmpkey);
        tmpkey = new KeyAction("TUV");
        tmpkey.setKeyCode(8);
        segments3.add(tmpkey);
        tmpkey = new KeyAction("WXYZ");
        tmpkey.setKeyCode(9);
        segments3.add(tmpkey);
        row3.segments = segments3;
        rows.add(row3);
        segmentKeyboard.rows = rows;

        // Binding rows to a new list keeps segmentKeyboard's list separate from the one given to
        // segmentSearchKeyboard.
        rows = new ArrayList<>();

        BoundedItems row4 = new BoundedItems();
        List<KeyAction> segments4 = new ArrayList<>();
        KeyAction keyAction = new KeyAction("", 1.0f);
        keyAction.setKeyCode(-5);
        keyAction.setX(0.31623f);
        keyAction.setY(0.3035f);
        segments4.add(keyAction);
        tmpkey = new KeyAction("123", 1.0f);
        tmpkey.setKeyCode(-13);
        tmpkey.setX(0.31623f);
        tmpkey.setY(0.3035f);
        segments4.add(tmpkey);
        tmpkey = new KeyAction("搜索", 1.0f);
        tmpkey.setKeyCode(-10);
        tmpkey.setX(0.31623f);
        tmpkey.setY(0.3035f);
        segments4.add(tmpkey);
        row4.segments = segments4;
        rows.add(row4);
        segmentSearchKeyboard.rows = rows;
    }
}
