/*
 * Holds a named group of City entries and offers four ways to load the list of such groups into a
 * CommJsonObserver. Three variants call RetroFactory's getCity(1) and differ only in threading:
 * work on io with results on the Android main thread, both on io, or both on the calling thread
 * through trampoline. getLocalCity instead reads JsonDaoImpl and wraps the list in a
 * CommJsonEntity with code 0.
 */
package com.velbetec.data.model.shop;

import com.frame.core.BaseApplication;
import com.frame.core.util.RxUtils;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonEntity;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/***
 * describe: 城市信息
 */
public class DomainBean implements Serializable {

        private String name;
        /**
         * Stays null until setList is called or a deserializer fills it.
         */
        private List<City> list;

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public List<City> getList() {
                return list;
        }

        public void setList(List<City> list) {
                this.list = list;
        }

        @Override
        public String toString() {
                return "DomainBean{" +
                        "name='" + name + '\'' +
                        ", list=" + list +
                        '}';
        }

        /**
         * Because doOnSubscribe sits above subscribeOn, consumer runs on the io thread when the
         * subscription starts, before any result reaches observer on the main thread.
         */
        public static void getCity(CommJsonObserver<List< DomainBean >> observer, NetworkConsumer consumer ){
                RetroFactory.getInstance()
                        .getCity(1)
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);


        }


        public static void getAsyncCity(CommJsonObserver<List< DomainBean >> observer){
                RetroFactory.getInstance()
                        .getCity(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(observer);

        }


        /**
         * Trampoline queues work on the current thread, so both the request subscription and the
         * observer callbacks happen on whichever thread calls this method.
         */
        public static void getCurrentThreadCity(CommJsonObserver<List< DomainBean >> observer){
                RetroFactory.getInstance()
                        .getCity(1)
                        .subscribeOn(Schedulers.trampoline())
                        .observeOn(Schedulers.trampoline())
                        .subscribe(observer);

        }

        public static void getLocalCity( CommJsonObserver<List< DomainBean >> observer){
            // The DAO read runs inside the emitter, so it happens on the thread the transformer
            // subscribes on, not at the moment getLocalCity is called.
            Observable.create((ObservableEmitter<CommJsonEntity> sub)->{
                    List<DomainBean> list = new JsonDaoImpl(BaseApplication.get_context())
                            .getDomainList();

                    final CommJsonEntity<List<DomainBean>> commJsonEntity = new CommJsonEntity<>();
                    commJsonEntity.setData(list);
                    // The local list is wrapped in the same CommJsonEntity envelope with code 0,
                    // so it can reach the same CommJsonObserver type as the network variants.
                    commJsonEntity.setCode(0);
                    sub.onNext(commJsonEntity);
            })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);

        }


}
