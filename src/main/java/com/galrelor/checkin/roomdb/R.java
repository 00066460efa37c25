package com.galrelor.checkin.roomdb;

public final class R {
    private R() {
    }
}
