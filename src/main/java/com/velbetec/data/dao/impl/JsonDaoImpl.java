/*
 * Caches JSON text in SQLite under a category string, one row per key. Each save method serializes
 * a list with GsonUtil, deletes any rows already stored under its key, and inserts one fresh row
 * stamped with the current day. The matching getter builds the same key, reads the row through
 * getJsonByCate and parses it back with a TypeToken. It returns an empty list when nothing is
 * stored or parsing throws. Keys are a class name, or a literal prefix, plus a suffix. Each save
 * and its getter must build the identical string, or the data is never found again.
 */
package com.velbetec.data.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.frame.core.db.DbBaseService;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.entity.database.JsonEntity;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * json记忆功能DAO service 
 * 
 */
public class JsonDaoImpl extends DbBaseService implements JsonDao {
	public JsonDaoImpl(Context context) {
		super(context);
	}

	@Override
	public void insert(JsonEntity entity) {
		ContentValues values = new ContentValues();
		// Column 1 holds the category key that every lookup, count and delete in this class
		// filters on.
		values.put(fieldNames[1], entity.getCategory());
		values.put(fieldNames[2], entity.getDateTime());
		values.put(fieldNames[3], entity.getJsonData());
		mSQLiteDatabase.insert(tableName, null, values);
	}

	@Override
	public void update(JsonEntity entity, java.lang.Integer id) {
		ContentValues values = new ContentValues();
		values.put(fieldNames[2], entity.getDateTime());
		values.put(fieldNames[3], entity.getJsonData());
		// The row to change is chosen by the entity's category, not by a row id.
		String args[] = { entity.getCategory() };
		mSQLiteDatabase.update(DbInfo.getTableNames()[2], values, fieldNames[1] + " = ?", args);
	}

	@Override
	public JsonEntity getJsonByCate(String cate) {
		String sql = "select * from " + DbInfo.getTableNames()[2] + " where " + fieldNames[1] + " = ?";
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(cate) });
		JsonEntity jo = null;
		// Only the first matching row is read; the save methods delete before inserting, so
		// normally only one exists.
		if (cursor != null && cursor.moveToFirst()) {
			jo = new JsonEntity();
			jo.set_id(cursor.getInt(0));
			jo.setCategory(cursor.getString(1));
			jo.setDateTime(cursor.getString(2));
			jo.setJsonData(cursor.getString(3));
		}
		if (cursor != null) {
	  		cursor.close();
	  	}
		return jo;
	}
	@Override
	public List<DomainBean> getDomainList() {
		JsonEntity domainJson = getJsonByCate(DomainBean.class.getName());
		if(domainJson != null) {
			try {
				// The anonymous TypeToken subclass carries the full List<DomainBean> type for
				// Gson; any exception is printed and the empty list below is returned.
				return GsonUtil.fromJson(domainJson.getJsonData(), new TypeToken<List<DomainBean>>(){});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<DomainBean>();
	}
	@Override
	public List<PCategory> getCategorys(String key) {
		// For example, key "a" looks up the PCategory class name followed by "_a", the same string
		// saveCategorys writes under.
		JsonEntity categoryJson = getJsonByCate(PCategory.class.getName() + "_" + key);
		if(categoryJson != null) {
			try {
				return GsonUtil.fromJson(categoryJson.getJsonData(), new TypeToken<List<PCategory>>(){});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<PCategory>();
	}

	@Override
	public List<Market> getMarketFloors(String key) {
		JsonEntity marketFloor = getJsonByCate(Market.class.getName() + "_" + key);
		if(marketFloor != null) {
			try {
				return GsonUtil.fromJson(marketFloor.getJsonData(), new TypeToken<List<Market>>(){});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<Market>();
	}

	@Override
	public List<String> getShipaiHots(String key) {
		// Hot words are stored as a PCategory list, and only each entry's name is returned.
		JsonEntity shipaiHotJson = getJsonByCate("ShipaiHot_" + key);
		List<String> hots = null;
		if(shipaiHotJson != null) {
			try {
				List<PCategory> shipaiHots = GsonUtil.fromJson(shipaiHotJson.getJsonData(), new TypeToken<List<PCategory>>(){});
				hots = new ArrayList<String>();
				// If parsing yields a null list, the for-each throws a NullPointerException, which
				// is caught below, and an empty list is returned.
				for (PCategory pCategory : shipaiHots) {
					hots.add(pCategory.getName());
				}
				return hots;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<String>();
	}

	@Override
	public void saveCategorys(List<PCategory> cates, String key) {
		// The count check only skips the delete when the key is absent; delete-then-insert keeps a
		// single row per key.
		if(checkCategoryCount(PCategory.class.getName() + "_" + key) > 0) {
			deleteByCategory(PCategory.class.getName() + "_" + key);
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory(PCategory.class.getName() + "_" + key);
		// Only the day is stored, not the time.
		jo.setDateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        jo.setJsonData(GsonUtil.toJson(cates));
        insert(jo);
	}

	@Override
	public void saveMarketFloors(List<Market> molist, String key) {
		if (checkCategoryCount(Market.class.getName() + "_" + key) > 0) {
			deleteByCategory(Market.class.getName() + "_" + key);
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory(Market.class.getName() + "_" + key);
		jo.setDateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        jo.setJsonData(GsonUtil.toJson(molist));
        insert(jo);
	}

	@Override
	public void saveDomains(List<DomainBean> domains) {
		// Logs the list under tag "data" before it is stored.
		TLog.i("data", "saveDomains", domains);
		if (checkCategoryCount(DomainBean.class.getName()) > 0) {
			deleteByCategory(DomainBean.class.getName());
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory(DomainBean.class.getName());
		jo.setDateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        jo.setJsonData(GsonUtil.toJson(domains));
        insert(jo);
	}

	@Override
	public void saveShipaiHot(List<PCategory> cates, String key) {
		if (checkCategoryCount("ShipaiHot_" + key) > 0) {
			deleteByCategory("ShipaiHot_" + key);
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory("ShipaiHot_" + key);
		jo.setDateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        jo.setJsonData(GsonUtil.toJson(cates));
        insert(jo);
	}

	@Override
	public void deleteByCategory(String category) {
		TLog.i("data", "deleteByCategory", category);
		mSQLiteDatabase.delete(tableName, fieldNames[1] + "=?", new String[] { category});
	}
	@Override
	public int checkCategoryCount(String cate) {
		// Counts the id values of rows under this category; the save methods use it to decide
		// whether to delete first.
		String sql = "select count(" + fieldNames[0] + ") from " + tableName + " where " + fieldNames[1] + " = ?";
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(cate) });
		int count = 0;
		if (cursor != null && cursor.moveToLast()) {
			count = cursor.getInt(0);
		}
		if (cursor != null) {
	  		cursor.close();
	  	}
		return count;
	}
	
	@Override
	public void delete(java.lang.Integer entityId) {
		
	}
	@Override
	public JsonEntity get(java.lang.Integer entityId) {
		return null;
	}
	@Override
	public List<JsonEntity> getList() {
		return null;
	}
	@Override
	public void saveMsgData(List<MessageCenterBean> msgList, boolean isCustom) {
		// The boolean is concatenated as "true" or "false", so custom and non-custom message lists
		// live under two separate keys.
		if (checkCategoryCount(MessageCenterBean.class.getName() + isCustom) > 0) {
			deleteByCategory(MessageCenterBean.class.getName() + isCustom);
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory(MessageCenterBean.class.getName() + isCustom);
		jo.setJsonData(GsonUtil.toJson(msgList));
		// Produces the same day-only format as the StringUtils.formatDate calls in the other save
		// methods.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		jo.setDateTime(format.format(new Date()));
		insert(jo);
	}
	@Override
	public List<MessageCenterBean> getLocalMsgCenterData(boolean isCustom) {
		JsonEntity ej = getJsonByCate(MessageCenterBean.class.getName()
				+ isCustom);
		if (ej != null) {
			try {
				return GsonUtil.fromJson(ej.getJsonData(),
						new TypeToken<List<MessageCenterBean>>() {
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<MessageCenterBean>();
	}

	@Override
	public void saveYouxuanHot(List<PCategory> cates, String key) {
		// Follows the same delete-then-insert pattern under the "YouxuanHot_" prefix that
		// getYouxuanHots reads.
		if (checkCategoryCount("YouxuanHot_" + key) > 0) {
			deleteByCategory("YouxuanHot_" + key);
		}
		JsonEntity jo = new JsonEntity();
		jo.setCategory("YouxuanHot_" + key);
		jo.setDateTime(StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        jo.setJsonData(GsonUtil.toJson(cates));
        insert(jo);
	}

	@Override
	public List<String> getYouxuanHots(String key) {
		// Mirrors getShipaiHots with the "YouxuanHot_" prefix: it parses a PCategory list and
		// returns only the names.
		JsonEntity youxuanHotJson = getJsonByCate("YouxuanHot_" + key);
		List<String> hots = null;
		if(youxuanHotJson != null) {
			try {
				List<PCategory> youxuanHots = GsonUtil.fromJson(youxuanHotJson.getJsonData(), new TypeToken<List<PCategory>>(){});
				hots = new ArrayList<String>();
				for (PCategory pCategory : youxuanHots) {
					hots.add(pCategory.getName());
				}
				return hots;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ArrayList<String>();
	}
}
