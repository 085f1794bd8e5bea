package com.sr.clean.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    static final Gson GSON = new GsonBuilder().disableInnerClassSerialization().create();

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (json == null || json.equals("null") || json.equals("[]")) return new ArrayList<>();

        Type arrayType = TypeToken.getParameterized(TypeToken.get(List.class).getType(), TypeToken.get(clazz).getType()).getType();
        return GSON.fromJson(json, arrayType);
    }
}
