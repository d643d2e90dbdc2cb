// Stand-in for the BiBi pen SDK's BijiListType: paper names by paper type (index).
package com.bbb.bpen.common;

public class BijiListType {
    public static String[] __paper_name = {"A4", "A5", "B5"};
}
