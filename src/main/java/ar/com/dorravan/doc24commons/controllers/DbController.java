/*
 * Wraps two local data sources, one holding the session user and one holding notifications, behind
 * synchronous methods that forward to them. Each source is built from the stored Context and
 * opened on first use by its private accessor, and that instance is reused for every later call,
 * so callers never open anything themselves. Public methods return the source's result unchanged.
 */
package ar.com.dorravan.doc24commons.controllers;

import android.content.Context;

import ar.com.dorravan.doc24commons.model.Notification;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.persistent.NotificationDataSource;
import ar.com.dorravan.doc24commons.persistent.SessionDataSource;

import java.util.ArrayList;

public class DbController {
    private SessionDataSource session;
    private NotificationDataSource notification;
    private Context context;

    public DbController(Context context) {
        this.context = context;
    }

    /**
     * A null field means the source has not been opened yet; open() runs once, right after
     * construction, before the instance is handed out.
     */
    private SessionDataSource session(){
        if(session==null){
            session = new SessionDataSource(context);
            session.open();
        }
        return session;
    }

    /**
     * Same lazy create-and-open pattern as session(), kept in its own field so notification use
     * does not open the session source.
     */
    private NotificationDataSource notification(){
        if(notification==null){
            notification = new NotificationDataSource(context);
            notification.open();
        }
        return notification;
    }

    public User getCurrentUser(){
        return session().getCurrentSession();
    }

    public boolean saveUser(User user) {
        return session().createSession(user);
    }

    public void removeUser(){
        session().deleteSession();
    }

    public Notification getNotificatiobById(int id){
        return notification().getNotificationById(id);
    }

    public ArrayList<Notification> getAllNotification(){
        return notification().getAllNotification();
    }
    /**
     * Overload that passes a page number through; paging is handled by the data source.
     */
    public ArrayList<Notification> getAllNotification(int page){
        return notification().getAllNotification(page);
    }

    public boolean createNotification(Notification notif) {
        return notification().createNotification(notif);
    }

    public void deleteNotificationById(int id){
        notification().deleteNoticationByID(id);
    }

    public void deleteAllNotifications() {
        notification().deleteAllNotifications();
    }

    /**
     * state is an int passed through as given, the same value DataController calls isRead.
     */
    public void setNotificationRead(int notificiationId,int state) {
        notification().setNotificationRead(notificiationId, state);
    }

    public int getChatIfExist(int consultationId) {
        return notification().getChatIfExist(consultationId);
    }

    public int getNotifVcIfExist(int attentionID) {
        return notification().getNotifVcIfExist(attentionID);
    }

    public int getTotalNotification(){
        return notification().getTotalNotification();
    }
    public int getTotalNotificationUnread(){
        return notification().getTotalNotificationUnread();
    }

}
