// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see InputImage.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recognised text: blocks of lines of elements of symbols, each with its text and position.
 */
public class Text {

    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    abstract static class TextBase {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;

        TextBase(String text, Rect boundingBox, Point[] cornerPoints) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public Point[] getCornerPoints() {
            return cornerPoints;
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        TextBlock(String text, Rect boundingBox, Point[] cornerPoints, List<Line> lines) {
            super(text, boundingBox, cornerPoints);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends TextBase {
        private final List<Element> elements;

        Line(String text, Rect boundingBox, Point[] cornerPoints, List<Element> elements) {
            super(text, boundingBox, cornerPoints);
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends TextBase {
        private final List<Symbol> symbols;

        Element(String text, Rect boundingBox, Point[] cornerPoints, List<Symbol> symbols) {
            super(text, boundingBox, cornerPoints);
            this.symbols = symbols;
        }

        public List<Symbol> getSymbols() {
            return symbols;
        }
    }

    public static class Symbol extends TextBase {
        Symbol(String text, Rect boundingBox, Point[] cornerPoints) {
            super(text, boundingBox, cornerPoints);
        }
    }

    /**
     * Builds the result the stub recogniser gives for every image: empty text and no blocks,
     * whereas ML Kit's recogniser returns the text and blocks it finds in the image.
     */
    static Text empty() {
        return new Text("", Collections.unmodifiableList(new ArrayList<>()));
    }
}
