/*
 * Keeps a pack's values as set in the constructor and exposes only the name and description, which
 * getCategoryByID fills, such as Grammar with Articles and cases.
 */
package com.privenex.quiz.german.free.dto;

/**
 * A pack of questions, as read from Packs.
 */
public class Category {

    private int categoryId;
    private String name;
    private String image;
    private String description;
    private int type;

    public Category(int categoryId, String name, String image, String description, int type) {
        this.categoryId = categoryId;
        this.name = name;
        this.image = image;
        this.description = description;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
