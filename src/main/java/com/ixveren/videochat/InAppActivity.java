/*
 * Sells one of three subscription plans through the Play Billing client. onCreate ties each plan
 * card to select(), which keeps the chosen index in selected, and then connects the client. Once
 * the client is connected, queryPrices fills details and the price labels. buy() launches the
 * store flow for the selected plan's stored details, and the store reports the outcome in
 * onPurchasesUpdated, which acknowledges a new purchase, stores its token and closes the screen.
 * The connection opened in onCreate is ended in onDestroy.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixveren.videochat.database.SessionProApp;
import com.ixveren.videochat.databinding.ActivityInAppBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Purchase screen: one of three subscriptions through the store's billing client. Only a completed
 * purchase saves the premium key, which opens every gate.
 */
public class InAppActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Product ids in display order: indexes 0, 1 and 2 match the week, month and year entries of
     * radios, prices and the card array, and selected indexes into this array.
     */
    private static final String[] PLANS = {"sub_week", "sub_month", "sub_year"};

    private ActivityInAppBinding binding;
    private RadioButton[] radios;
    private TextView[] prices;
    private BillingClient billingClient;
    /**
     * Filled by queryPrices and keyed by product id, so buy() finds nothing here until the price
     * query has answered.
     */
    private final Map<String, ProductDetails> details = new HashMap<>();
    /**
     * Starts at the weekly plan, matching the select(0) call in onCreate.
     */
    private int selected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        radios = new RadioButton[]{binding.rbWeek, binding.rbMonth, binding.rbYear};
        prices = new TextView[]{binding.txtWeekP, binding.txtMonthP, binding.txtYearP};
        View[] cards = {binding.cardWeek, binding.cardMonth, binding.cardYear};
        for (int i = 0; i < cards.length; i++) {
            // The loop variable can't be captured by the lambda, so each card gets its own
            // effectively final copy of the index.
            int plan = i;
            cards[i].setOnClickListener(v -> select(plan));
        }
        select(0);
        binding.close.setOnClickListener(v -> finish());
        binding.policy.setOnClickListener(v -> open("https://policy.example/privacy"));
        binding.term.setOnClickListener(v -> open("https://policy.example/terms"));
        binding.btnBuyNow.setOnClickListener(v -> buy());

        // The activity is its own purchase listener, so every flow that buy() launches reports
        // back through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // Prices are queried only after a successful setup. On any other code, or after a
                // disconnect, details stays empty and buy() shows the unavailable toast.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPrices();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Checks only the radio at plan and unchecks the others, so exactly one stays checked. For
     * example, select(2) leaves only rbYear checked.
     */
    private void select(int plan) {
        selected = plan;
        for (int i = 0; i < radios.length; i++) {
            radios[i].setChecked(i == plan);
        }
    }

    /**
     * All three ids go in one request, each typed as a subscription.
     */
    private void queryPrices() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String plan : PLANS) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(plan).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> runOnUiThread(() -> {
                    for (ProductDetails product : list) {
                        details.put(product.getProductId(), product);
                        // Maps the returned id back to its position. For example, "sub_month"
                        // gives 1, so its price goes into txtMonthP.
                        int plan = Arrays.asList(PLANS).indexOf(product.getProductId());
                        // Shows the formatted price of the first pricing phase of the first offer,
                        // which is the offer buy() also purchases.
                        prices[plan].setText(offer(product).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                    }
                }));
    }

    /**
     * The price label and buy() both go through this, so the price shown and the offer bought come
     * from the same entry.
     */
    private static ProductDetails.SubscriptionOfferDetails offer(ProductDetails product) {
        return product.getSubscriptionOfferDetails().get(0);
    }

    private void buy() {
        // Null when the query has not answered or did not return this plan; in that case result
        // stays null and the toast below is shown.
        ProductDetails product = details.get(PLANS[selected]);
        BillingResult result = null;
        if (product != null) {
            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product).setOfferToken(offer(product).getOfferToken()).build();
            result = billingClient.launchBillingFlow(this,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
        }
        // An OK result only means the store's sheet opened. The purchase itself is reported later
        // in onPurchasesUpdated.
        if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(this, "The store's billing is unavailable, try again later", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // Cancelled or failed flows, and updates with no purchases, change nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so only a completed payment stores a key.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // The store refunds purchases that are never acknowledged, so a new one is
            // acknowledged here. The empty callback ignores the answer.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), acknowledged -> {
                });
            }
            // The purchase token becomes the premium key. NamesActivity, for one, skips its
            // interstitial once this key is not empty.
            SessionProApp.getDatabaseInstance().setKeySaveInApp(purchase.getPurchaseToken());
            finish();
        }
    }

    private void open(String url) {
        try {
            // If no app can show the page, the failure is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the connection started in onCreate.
        billingClient.endConnection();
    }
}
