/*
 * Holds a class label with initial and final size strings, plus a counter cont that every new
 * instance starts at 1.
 */
package jalrano;

public class VecSize
{
    public String classe;
    public String size_init;
    public String size_final;
    public int cont;
    
    public VecSize(String classe, String size_init, String size_final)
    {
        this.cont = 1;
    	this.classe = classe;
    	this.size_init = size_init;
    	this.size_final = size_final;
    }
}
