package com.bridavia.simplescale;

import org.junit.Test;

/**
 * Not part of the test suite: the README's start command runs it to show what the app's first
 * page shows after it starts as Android starts it.
 */
public class FirstPage extends AppTest {

    @Test
    public void print() {
        start();
        System.out.println("== " + activity.getTitle() + ": SUMMARY ==");
        System.out.print(rows(R.id.summaryTextGridView).replace('|', '\t'));
        System.out.println("== Weights ==");
        System.out.print(rows(R.id.allWeightListView).replace('|', '\t'));
    }
}
