/*
 * Wraps a list of matches of any type T together with an int total; total is set independently and
 * never derived from the list's size.
 */
package com.syrilor.musicservice.entity.reponse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MusicServiceResultReponse<T> {
    public List<T> matches;
    public int total;

    public List<T> getMatches() {
        return matches;
    }

    public int getTotal() {
        return total;
    }

    public void setMatches(List<T> matches) {
        this.matches = matches;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
