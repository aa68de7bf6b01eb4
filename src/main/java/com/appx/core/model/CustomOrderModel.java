package com.appx.core.model;

/**
 * An order being paid: the item's id and type, its price, whether a book and study material are
 * added ("0"/"1"), an upsell amount and the item's name; item is the model the order is for (a
 * CourseModel for courses).
 */
public class CustomOrderModel {
    private int itemId;
    private String isBookSelected;
    private int itemType;
    private String price;
    private String isStudyMaterialSelected;
    private String upsellPrice;
    private String itemName;
    private Object item;

    public CustomOrderModel(int itemId, String isBookSelected, int itemType, String price, String isStudyMaterialSelected,
                            String upsellPrice, String itemName) {
        this.itemId = itemId;
        this.isBookSelected = isBookSelected;
        this.itemType = itemType;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.upsellPrice = upsellPrice;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getIsBookSelected() {
        return isBookSelected;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String getIsStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
