package util;

import java.util.List;

import app.ads.ProductItem;

// Appends one topic row (title, description, PDF link) to a subject screen's list.
public final class TopicLoader {
    public static void addTopic(String title, String description, String link, List<ProductItem> items) {
        items.add(new ProductItem(title, description, link));
    }
}
