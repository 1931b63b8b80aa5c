package ValbeTo;

import RalvoRa.FunctionsPs;

import LorbeZa.ShapePs;

import java.util.ArrayList;

public final class ISPreventer {
    
    private static final long serialVersionUID = 7097322579971503310L;
    
    public static boolean rotate(int degree, float mx, float my,
            ShapePs shp, ArrayList<ShapePs> shps) {
        
        if(shp == null || shps == null || shps.isEmpty()
                || degree == 0)
            return true;
        
        // Probes a clone one unit step ahead so the real shape only turns by steps already known
        // to be free of overlap.
        ShapePs shpCopy = shp.clone();
        // Rotates in |degree| unit steps of sign(degree); on the first colliding step it returns
        // false with shp left at the last free angle, e.g. degree -3 blocked on step 2 leaves shp
        // turned by -1.
        for(int n = 0; n < Math.abs(degree); n++) {
            shpCopy.rotate(degree / Math.abs(degree), mx, my);
            for(ShapePs other: shps)
                if(shpCopy.isIntersection(other)) {
                    finalizeCopy(shpCopy);
                    return false;
                }
            shp.rotate(degree / Math.abs(degree), mx, my);
        }
        
        finalizeCopy(shpCopy);
        return true;
        
    }
    
    public static boolean translate(ShapePs shp, ArrayList<ShapePs> shps) {
        
        if(shp == null)
            return true;
        if(shps == null) {
            shp.translate();
            return true;
        }
        
        float vX = shp.translation.x; float vY = shp.translation.y;
        boolean isVXHit = false; ShapePs objCopy = shp.clone();
                
        // Moves x first in unit steps, the last one the rest below 1, then y separately; a blocked
        // x still lets y move, and the result is false if either axis was stopped. The x loop
        // treats |vX| below 1e-05 as zero, the y loop treats |vY| below 0.1 as zero.
        for(int n = 0; n < Math.abs(vX) && !FunctionsPs.isNearly(vX, 0, 1e-05); n++) {
            
            float stepX = Math.signum(vX) * Math.min(1, Math.abs(vX) - n);
            objCopy.translate(stepX,0);
            boolean col = false;
            for(ShapePs obj: shps) {
                if(objCopy.isIntersection(obj)) {
                    col = true;
                    break;
                }
            }
            
            if(col) {
                isVXHit = true;
                break;
            } else
                shp.translate(stepX, 0);
            
        }
        
        // Re-clones so the y probe starts from where x movement actually stopped.
        finalizeCopy(objCopy);
        objCopy = shp.clone();
        
        for(int n = 0; n < Math.abs(vY) && !FunctionsPs.isNearly(vY, 0, 0.1); n++) {  
            
            float stepY = Math.signum(vY) * Math.min(1, Math.abs(vY) - n);
            objCopy.translate(0, stepY);
            boolean col = false;
            for(ShapePs obj: shps) {
                if(objCopy.isIntersection(obj)) {
                    col = true;
                    break;
                }
            }
            
            if(col) {
                finalizeCopy(objCopy);
                return false;
            } else
                shp.translate(0, stepY);
            
        }

        finalizeCopy(objCopy);
        return !isVXHit;
        
    }
    
    /**
     * Ends a probe copy, so an animated copy stops the animator thread that its clone started.
     */
    private static void finalizeCopy(ShapePs copy) {
        try {
            copy.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
}
