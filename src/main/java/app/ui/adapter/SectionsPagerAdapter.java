/*
 * Holds two parallel lists, fragments and titles, that share positions. c() returns the fragment
 * count, d() returns the title at a position, and getItem() returns the fragment at a position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import o.n.b.r;
import o.n.b.w;

import p.o.c.i;

/**
 * Pager adapter holding the fragments and their titles.
 */
public final class SectionsPagerAdapter extends w {

    /**
     * The fragments
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public SectionsPagerAdapter(r fm) {
        super(fm, 1);
         i.e(fm, "fm");

    }

    @Override
    public int c() {
        return fragments.size();
    }


    @Override
    public CharSequence d(int position) {
        // titles must have an entry for every fragment position, or List.get throws
        // IndexOutOfBoundsException here.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


}
