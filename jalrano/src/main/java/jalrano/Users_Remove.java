/*
 * Shows a window that lists names received over an already open server socket and lets the user
 * send one of them back for removal. The socket constructor reads an int count followed by that
 * many UTF strings into a non-editable combo box. It blocks until the whole list has arrived, and
 * it must finish before either button is used. OK writes code 191 and then the selected name on
 * the same socket, shows a confirmation and closes; Cancel writes code 192 alone and closes. Both
 * handlers wrap the shared socket streams afresh on each call, and neither reads a reply. The
 * no-arg constructor, used by main, builds the same window with no socket and no list.
 */
package jalrano;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class Users_Remove extends JFrame 
{
    /**
     * Socket shared by the constructor and both button handlers; every read and write in this
     * class goes through it in one order: the name list first, then a code from OK or Cancel.
     */
    private Socket armazena_cliente;
    // Variables declaration - do not modify
    private JButton Cancelar;
    /**
     * Filled only by the socket constructor, in the order the names arrive; its selected item is
     * the string that OK sends.
     */
    private JComboBox Nomes;
    private JButton OK;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JMenuBar menuBar;
    private JProgressBar progressBar1;
    private JLabel statusAnimationLabel1;
    private JLabel statusMessageLabel1;
    private JPanel statusPanel1;
    
    // End of variables declaration

    public Users_Remove(Socket armazena) 
    {
    	// Must come first, because it creates Nomes and the other components that the following
    	// lines use.
    	initComponents();
    	// A new TYPE_INT_ARGB image starts with every pixel fully transparent, so this 16 by 16
    	// icon replaces the default window icon with a blank one.
    	BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        
        armazena_cliente = armazena;
        Nomes.setEditable(false);
        setTitle("REMOVER USUÁRIO");
        // Runs after pack in initComponents, so centring uses the window's final size; null
        // centres it on the screen rather than on a component.
        setLocationRelativeTo(null);
        
        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);

            // Protocol: an int count, then that many strings in DataOutput UTF form (a two-byte
            // length followed by modified UTF-8 bytes). For example, 2 followed by "ana" and "bia"
            // yields two items, and the combo box selects "ana" as the first item added.
            int cont_nomes = canalEntrada.readInt();
            
            // A count of zero or less skips the loop and leaves the list empty; the null check in
            // the OK handler then sends nothing.
            for(int cont_aux = 0; cont_aux < cont_nomes; cont_aux++)
            {
                // Blocks the calling thread until the whole string arrives; if the stream ends
                // early, readUTF throws EOFException, which is caught below.
                String nome_recebido = canalEntrada.readUTF();
                this.Nomes.addItem(nome_recebido);
            }
        }
        catch (IOException ex)
        {
            // Names read before the failure stay in the list and the window still opens; the log
            // entry is filed under the Users_Info class name.
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }   
    }
    
     /**
      * Builds the window without a socket: nothing is read and the frame is not centred; main uses
      * this form.
      */
     public Users_Remove() 
    {
        initComponents();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        
        setTitle("REMOVER USUÁRIO");
    }

    @SuppressWarnings("unchecked")
    private void initComponents() 
    {
    	
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        OK = new JButton();
        Cancelar = new JButton();
        Nomes = new JComboBox<>();
        jLabel5 = new JLabel();
        statusPanel1 = new JPanel();
        JSeparator statusPanelSeparator1 = new JSeparator();
        statusMessageLabel1 = new JLabel();
        statusAnimationLabel1 = new JLabel();
        progressBar1 = new JProgressBar();
        menuBar = new JMenuBar();

        // Closing from the title bar ends the whole application, and no code is sent to the server
        // on that path; only the buttons write a code.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setName("Form"); // NOI18N

        // Colours, fonts and texts are looked up by key in the Swing Application Framework
        // resources for this class; jPanel1, jLabel2 and jLabel5 all take the "jLabel5.foreground"
        // colour.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Users_Remove.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        // The anonymous listeners only forward the event, so all button logic lives in the handler
        // methods below.
        OK.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                OKActionPerformed(evt);
            }
        });

        Cancelar.setText(resourceMap.getString("Cancelar.text")); // NOI18N
        Cancelar.setName("Cancelar"); // NOI18N
        Cancelar.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                CancelarActionPerformed(evt);
            }
        });

        Nomes.setName("Nomes"); // NOI18N

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, jLabel2 sits 115 px in. The next row starts 24 px in, with jLabel5 above
        // the 133 px combo box, an 18 px gap and the 78 px OK button. Cancel follows after 18 px,
        // and the last gap is at least 49 px and absorbs any extra width.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addGap(115, 115, 115)
                        .addComponent(jLabel2))
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(OK, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))))) 
                .addGap(18, 18, 18)
                .addComponent(Cancelar)
                .addContainerGap(49, Short.MAX_VALUE))
        );
        // Vertically: the title, an 82 px gap, the prompt label and an 18 px gap. Then the combo
        // box, Cancel and OK are aligned on their text baseline, followed by a bottom gap of at
        // least 99 px that takes any extra height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(82, 82, 82)
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Cancelar)
                    .addComponent(OK))
                .addContainerGap(99, Short.MAX_VALUE))
                
            
        );

        

        statusPanel1.setName("statusPanel1"); // NOI18N

        statusPanelSeparator1.setName("statusPanelSeparator1"); // NOI18N

        statusMessageLabel1.setName("statusMessageLabel1"); // NOI18N

        statusAnimationLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        statusAnimationLabel1.setName("statusAnimationLabel1"); // NOI18N

        progressBar1.setName("progressBar1"); 

        GroupLayout statusPanel1Layout = new GroupLayout(statusPanel1);
        statusPanel1.setLayout(statusPanel1Layout);
        // The separator spans the full width (preferred 395 px); the message label stays left,
        // while the progress bar and animation label are pushed right by a stretchable gap that
        // prefers 225 px.
        statusPanel1Layout.setHorizontalGroup(
            statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator1, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 225, Short.MAX_VALUE)
                .addComponent(progressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel1)
                .addContainerGap())
        );
        // The separator is fixed at 2 px high, and the row below it keeps 3 px from the bottom
        // edge.
        statusPanel1Layout.setVerticalGroup(
            statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addComponent(statusPanelSeparator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel1)
                    .addComponent(statusAnimationLabel1)
                    .addComponent(progressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        menuBar.setName("menuBar"); // NOI18N
        setJMenuBar(menuBar);

        // The content pane stacks jPanel1 over the status panel, both stretched to the frame width
        // at their preferred heights.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(statusPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the frame from the layouts above, so it must follow them; the socket constructor's
        // centring depends on this size.
        pack();
    }
    
    private void OKActionPerformed(ActionEvent evt)
    {
        // With an empty list S is null and nothing is sent, so the session stays in step.
        String S = (String)this.Nomes.getSelectedItem();
        if (S == null) return;
        System.out.println("Choice remove user: " + S);

        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);
            
            // The code is written before the name, and the two writes must stay in this order on
            // the socket.
            int opcao_escolhida = 191; //opcao para remocao do usuario na Thread de cliente

            canalSaida.writeInt(opcao_escolhida);
            
            System.out.println("MANDOU A OPCAO Remove");
            
            // Uses the same UTF form as the list: a name longer than 65535 encoded bytes would
            // raise UTFDataFormatException, an IOException caught below. Names obtained through
            // readUTF always fit within that limit.
            canalSaida.writeUTF(S);
            // The success message is shown without reading any reply from the server; the modal
            // dialog blocks until it is dismissed, and only then is the frame disposed.
            JOptionPane.showMessageDialog(null, "Usuário removido com sucesso!", "Remove", JOptionPane.INFORMATION_MESSAGE, null);
            dispose();
        }
        catch (IOException ex) 
        {
            // The window stays open on failure, and any write that succeeded before the exception
            // has already gone out on the socket.
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void CancelarActionPerformed(ActionEvent evt)
    {
        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);
           
            // Cancel writes only this int, with no name after it.
            int opcao_escolhida = 192;

            canalSaida.writeInt(opcao_escolhida);

            // dispose closes only this frame and does not go through EXIT_ON_CLOSE, which acts
            // only on the title-bar close.
            dispose();
        }
        catch (IOException ex)
        {
            // The failure is logged under the Cadastro_Atualiza class name, unlike the other
            // handlers here.
            Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String args[]) 
    {
        // invokeLater builds and shows the frame on the Swing event thread; the no-arg form opens
        // without any server.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Users_Remove().setVisible(true);
            }
        });
    }
    
}
