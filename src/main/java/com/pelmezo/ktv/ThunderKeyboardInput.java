/*
 * Implements KeyboardInput.Stub by forwarding each call to the IMEInterface instance obtained for
 * the stored context, except show, which calls Environment.initInstance. Several methods hand a
 * caller's list to the input engine and return that same list, so the caller sees whatever the
 * engine changed in place.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.peanut.input.Environment;
import com.peanut.input.IMEInterface;
import com.syrilor.ktv.input.td9keyboard.TD9KeyBoardEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ThunderKeyboardInput extends KeyboardInput.Stub {

    public final Context context;
    public String logTag = "IThunder9KeyboardInputImpl";

    public ThunderKeyboardInput(Context context) {
        this.context = context;
    }

    @Override
    public List<String> fetchPagedStrings(int keyCode, List<String> characterList) {
        IMEInterface.getInstance(context).makePrediction(keyCode, characterList);
        return characterList;
    }

    @Override
    public void setEnabled(boolean code) {
        IMEInterface.getInstance(context).switchToPinyinMode(code);
    }

    @Override
    public String getText(int index) {
        return IMEInterface.getInstance(context).getCandidatePinyin(index);
    }

    @Override
    public void show() {
        Environment.initInstance(context);
    }

    @Override
    public void hide() {
        IMEInterface.getInstance(context).initCore();
    }

    @Override
    public List<String> fetchStrings(List<String> candidateList) {
        // getCandidateCode receives a List<CharSequence> copy of the candidates, while the method
        // returns the caller's candidateList itself.
        List<CharSequence> charSequenceList = new ArrayList<>();
        for (String s : candidateList) {
            charSequenceList.add(s);
        }
        IMEInterface.getInstance(context).getCandidateCode(charSequenceList);
        return candidateList;
    }

    @Override
    public void clear() {
        IMEInterface.getInstance(context).resetToNoInputStatus();
    }

    @Override
    public void sendKey(int index) {
        IMEInterface.getInstance(context).deleteLastInputCode(index);
    }

    @Override
    public void sendKeyCode(int keyCode) {
        IMEInterface.getInstance(context).commitInputCode(keyCode);
    }

    /**
     * Streams need API level 24 on Android, hence the N requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public TD9KeyBoardEntity getEntity(String select, List<String> candidates, int[] intArrays) {
        TD9KeyBoardEntity httpResult = null;
        try {

            // The int array is boxed into a list that handleInput can change, then unboxed into a
            // new array; for example, {2, 3} becomes [2, 3] and back. On any exception, null is
            // returned.
            List<Integer> intList = Arrays.stream(intArrays).boxed().collect(Collectors.toList());
            IMEInterface.getInstance(context).handleInput(select, candidates, intList);
            int[] intArray = intList.stream().mapToInt(Integer::valueOf).toArray();

            httpResult = new TD9KeyBoardEntity();
            httpResult.stringList = candidates;
            httpResult.intArray = intArray;

        } catch (Exception e) {
            e.printStackTrace();
            Logger3.errorWithThrowable(logTag, "handleInput", e);
        }
        return httpResult;
    }
}
