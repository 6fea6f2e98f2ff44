package com.teldavia.worker.ui;

import android.app.Activity;

import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AccountTest extends ScreenTestBase {

    @Test
    public void loginOpensMainScreen() {
        Activity main = signIn("zhangwei", "123456");
        assertTrue(main instanceof MainActivity);
    }
}
