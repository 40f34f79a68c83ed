/*
 * Loyalty screen contract that inherits both the inline and the modal progress pairs from
 * ViewProgressFull. A caller pushes card text, a QR Bitmap with its caption, a CustomizedAdvantage
 * list and an int points value. The card-association methods take no arguments.
 */
package fr.elvafen.leduff.mvp.view.home;

import android.graphics.Bitmap;

import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;
import fr.elvafen.leduff.mvp.view.ViewProgressFull;

import java.util.List;

public interface LoyaltyView extends ViewProgressFull {
    void showError(String message);
    void showInfoCard(String fideOwner);
    void showQrCode(Bitmap bitmapQr, String info);
    void showAdvantages(List<CustomizedAdvantage> advantageResponses);
    void showInfoCardOffline(String s);
    void showVip(String vip);
    void showPool(String name);
    /**
     * Points arrive as a raw int, so any formatting is left to the implementer.
     */
    void showPoints(int points);
    void showAssociateVirtualCardNumber();
    void showAssociatePhysicalCardNumber();
    void physicalCardAssociated();
    void physicalCardDesactivated();
}
