/*
 * Reads one named field by reflection from each bean in a list and collects the values as strings.
 * listBean2ListStr calls getPropertyByName once per element with the same class and field name, so
 * each element must be an instance of that class. A missing field or denied access is rethrown as
 * a RuntimeException, and a field whose value isn't a String fails the cast.
 */
package com.velbetec.hnn.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 按字段名获取bean的属性值
 */
public class Bean2StrUtil {
    private Bean2StrUtil(){
        super();
    }
 
    public static String getPropertyByName(Class clazz, String name,Object user) {
        String result = "";
 
        try {
            // getDeclaredField finds only fields declared directly on clazz, not inherited ones.
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            // A null field value returns null. A non-String value throws ClassCastException.
            result = (String) f.get(user);
 
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            throw new RuntimeException("NoSuchFieldException");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("IllegalAccessException");
        }
 
        return result;
    }
 
    /**
     * 将List<Bean>对象转换为List<String>对象
     * 每个对象需要是同一个类型
     *
     * @param listBean List<Bean>对象
     * @param clazz Bean的类型
     * @param fieldName 每个bean中需要获取的属性值所属字段名
     * @return List<String>对象
     */
    @SuppressWarnings("unchecked")
    public static List<String> listBean2ListStr(List listBean,Class clazz,String fieldName){
        List<String> nameList = new ArrayList<String>();
        // An empty list returns an empty list, and a null list throws NullPointerException on
        // size().
        if (listBean.size() >= 1){
            for (int i = 0; i < listBean.size(); i ++){
                nameList.add(Bean2StrUtil.getPropertyByName(clazz,fieldName,listBean.get(i)));
            }
        }
        return nameList ;
    }
}
