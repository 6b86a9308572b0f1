package com.mf.mpos.pub.result;

import java.util.List;

public class ItemListResult extends CommResult {
    /**
     * Null until setItems runs; getItems hands back this same list rather than a copy, and an
     * empty list is kept as is.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return this.items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Static nested record with no link to an outer instance, so items can be built before the
     * list exists; all nine parts start null.
     */
    public static class Item {
        private byte[] partA;
        private byte[] partB;
        private byte[] partC;
        private byte[] partD;
        private byte[] partE;
        private byte[] partF;
        private byte[] partG;
        private byte[] partH;
        private byte[] partI;

        public byte[] getPartC() {
            return this.partC;
        }

        public byte[] getPartI() {
            return this.partI;
        }

        public byte[] getPartE() {
            return this.partE;
        }

        public byte[] getPartF() {
            return this.partF;
        }

        public byte[] getPartG() {
            return this.partG;
        }

        public byte[] getPartD() {
            return this.partD;
        }

        public byte[] getPartA() {
            return this.partA;
        }

        public byte[] getPartB() {
            return this.partB;
        }

        public byte[] getPartH() {
            return this.partH;
        }

        public void setPartC(byte[] partC) {
            this.partC = partC;
        }

        public void setPartI(byte[] partI) {
            this.partI = partI;
        }

        public void setPartE(byte[] partE) {
            this.partE = partE;
        }

        public void setPartF(byte[] partF) {
            this.partF = partF;
        }

        public void setPartG(byte[] partG) {
            this.partG = partG;
        }

        public void setPartD(byte[] partD) {
            this.partD = partD;
        }

        public void setPartA(byte[] partA) {
            this.partA = partA;
        }

        public void setPartB(byte[] partB) {
            this.partB = partB;
        }

        public void setPartH(byte[] partH) {
            this.partH = partH;
        }
    }
}
