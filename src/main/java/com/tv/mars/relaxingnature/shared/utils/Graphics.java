/*
 * Turns the raw graphic JSON held by the app feed, menu bar, pages, playlists and video cards into
 * typed graphics models through one shared Gson instance. Each getter turns its source into a
 * string with +"" and parses that string into the target class, returning null when the source or
 * its graphic part is null. The first four getters catch any exception, log it and return null;
 * getPlaylistGraphic and getContentGraphics let parse errors reach the caller.
 */
package com.tv.mars.relaxingnature.shared.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.tv.mars.relaxingnature.shared.models.AppGraphics;
import com.tv.mars.relaxingnature.shared.models.MenuBar;
import com.tv.mars.relaxingnature.shared.models.PageModel;
import com.tv.mars.relaxingnature.shared.models.PlayList;
import com.tv.mars.relaxingnature.shared.models.VideoCard;
import com.tv.mars.relaxingnature.shared.models.graphics.CategoryGraphics;
import com.tv.mars.relaxingnature.shared.models.graphics.ContentGraphics;
import com.tv.mars.relaxingnature.shared.models.graphics.MenuGraphics;
import com.tv.mars.relaxingnature.shared.models.graphics.PageGraphics;
import com.tv.mars.relaxingnature.shared.models.graphics.PlaylistGraphics;

import java.lang.reflect.Modifier;
import java.util.Objects;

public class Graphics {
    /**
     * Gson skips static and transient fields by default; naming only STATIC here means transient
     * fields take part in parsing too.
     */
    static final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();

    public static AppGraphics getAppGraphics(JsonObject json){
        try
        {
            if (json != null && json.has("graphic"))
            {
                JsonObject appGraph = json.getAsJsonObject("graphic");
                // An empty "graphic" object yields null rather than an all-default AppGraphics; a
                // "graphic" value that is not an object makes getAsJsonObject throw, which the
                // catch turns into null.
                if(appGraph.keySet().iterator().hasNext())
                return gson.fromJson(appGraph+"",AppGraphics.class);
            }
        }
        catch (Exception e)
        {
            // The anonymous class's enclosing method identifies this method to the logger; inside
            // a method it is never null, so requireNonNull does not throw.
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return null;
    }

    public static MenuGraphics getMenuGraphics(MenuBar menuBar){
        try
        {
            if (menuBar != null && menuBar.getGraphics() != null)
            {
                return gson.fromJson(menuBar.getGraphics()+"",MenuGraphics.class);
            }
        }
        catch (Exception e)
        {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return null;
    }

    public static PageGraphics getPageGraphics(PageModel pageModel){
        try
        {
            if (pageModel != null && pageModel.getGraphic() != null)
            {
                return gson.fromJson(pageModel.getGraphic()+"",PageGraphics.class);
            }
        }
        catch (Exception e)
        {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return null;
    }

    public static CategoryGraphics getCategoryGraphics(PlayList playList){
        try
        {
            if (playList != null && playList.getGraphic() != null)
            {
                return gson.fromJson(playList.getGraphic()+"",CategoryGraphics.class);
            }
        }
        catch (Exception e)
        {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return null;
    }

    public static PlaylistGraphics getPlaylistGraphic(PlayList playList){
        if (playList != null && playList.getGraphic() != null)
        {
            return gson.fromJson(playList.getGraphic()+"", PlaylistGraphics.class);
        }

        return null;
    }

    /**
     * Unlike the other getters this is an instance method, so callers need a Graphics object.
     */
    public ContentGraphics getContentGraphics(VideoCard card){
        if (card != null && card.getGraphic() != null)
        {
            return gson.fromJson(card.getGraphic()+"",ContentGraphics.class);
        }

        return null;
    }
}
