// Stand-in for MobileCore's CallbackResponse: told when the user confirms the offer wall.
package com.ironsource.mobilcore;

public interface CallbackResponse {
    enum TYPE { CONFIRMED }

    void onConfirmation(TYPE type);
}
