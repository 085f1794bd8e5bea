/*
 * Small strategies that each copy one argument of a service call into a Request2.RequestBuilder. A
 * caller can hold one setter per argument and apply each to its value in order.
 */
package com.ralrobex.adsdk.http;

import java.util.Map;

abstract class ParamSetter<T> {
    ParamSetter() {
    }

    abstract void apply(Request2.RequestBuilder builder, T value);

    /**
     * Stores the value as the request tag.
     */
    static class StringBodySetter extends ParamSetter<String> {
        StringBodySetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, String value) {
            builder.setTag(value);
        }
    }

    /**
     * Replaces the request headers with the given map; a null value clears them.
     */
    static class MapParamsSetter extends ParamSetter<Map<String, String>> {
        MapParamsSetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, Map<String, String> value) {
            builder.setHeaders(value);
        }
    }

    /**
     * Uses the argument as the request URL.
     */
    static class StringSetter extends ParamSetter<String> {
        StringSetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, String value) {
            builder.setUrl(value);
        }
    }

    static class ConverterSetter extends ParamSetter<Converter> {
        ConverterSetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, Converter value) {
            builder.setConverter(value);
        }
    }

    /**
     * Unboxes the value, so a null Integer throws a NullPointerException.
     */
    static class IntSetter extends ParamSetter<Integer> {
        IntSetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, Integer value) {
            builder.setEncodeMode(value.intValue());
        }
    }

    /**
     * Adds the value under a fixed key and skips nulls. builder.addParam routes a File or a file
     * list to the files map and anything else to the string params.
     */
    static final class KeyedSetter<T> extends ParamSetter<T> {
        private String key;

        public KeyedSetter(String key) {
            this.key = key;
        }

        @Override
        void apply(Request2.RequestBuilder builder, T value) {
            if (value != null) {
                builder.addParam(this.key, value);
            }

        }
    }

    static final class MapSetter extends ParamSetter<Map<String, String>> {
        MapSetter() {
        }

        @Override
        void apply(Request2.RequestBuilder builder, Map<String, String> value) {
            // Each entry goes through addParam, so null values and empty keys are dropped; a null
            // map adds nothing.
            builder.addParams(value);
        }
    }
}
