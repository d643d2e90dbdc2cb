package com.org.jun1or;

public final class R {
    private R() {
        // prevent public creation of this class
    }
}
